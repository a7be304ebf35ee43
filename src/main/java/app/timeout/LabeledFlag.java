/*
 * Pairs a string label with a boolean and prints them as "{label}flag", for example "{wifi}false".
 */
package app.timeout;

public final class LabeledFlag {
    public final String label;

    public final boolean flag;

    public LabeledFlag(String label, boolean flag) {
        this.label = label;
        this.flag = flag;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.label;
        int length = String.valueOf(str).length();
        // Capacity is 2 braces plus up to 5 characters for "false". String.valueOf turns a null
        // label into "null", so a null label does not throw.
        StringBuilder sb = new StringBuilder(length + 7);
        sb.append("{").append(str).append("}");
        sb.append(this.flag);
        return sb.toString();
    }
}
