// Stand-in for the Dagger-generated Firebase sessions component (not served here): the bindings
// that TypedDelegate.buildComponent fills in.
package sessions;

public final class SessionsComponent {
    public Object self;
    public Object applicationFactory;
    public Object contextProvider;
    public Object staticProvider;
    public Object componentLink;
    public Object scopedProvider;
    public Object instanceBinding;
    public Object delegateProvider;
    public Object dataBinding;
    public Object aggregateBinding;
    public Object mainBinding;
    public Object rootProvider;
}
