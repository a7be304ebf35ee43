// Stands in for Lottie's BaseLayer (internal members): the animations that the layer drives.
package i3;

import animation.transform.e_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<e_2> animations = new ArrayList<>();

    public void e(e_2 animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
