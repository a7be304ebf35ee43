// Stand-in for a Play services internal settings holder (not served under this name): the three
// flags and two counts that app.display.ShowState.fromSettings reads.
package a5;

public class a3_2 {
    public boolean m;
    public boolean r;
    public boolean q;
    public int o;
    public int l;
}
