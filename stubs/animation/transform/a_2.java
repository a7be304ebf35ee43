// Stands in for Lottie's BaseKeyframeAnimation.AnimationListener (internal members): told when an
// animation's value changes.
package animation.transform;

public interface a_2 {
    void onValueChanged();
}
