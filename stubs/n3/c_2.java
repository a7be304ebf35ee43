// Stands in for Lottie's ScaleXY (internal members): a scale by a in x and b in y.
package n3;

public final class c_2 {
    public float a = 1f;
    public float b = 1f;
}
