// Stand-in for Material's dropdown-menu end icon delegate (package-private in material): opens
// the dropdown of the layout's text field, or closes it when it shows.
package k7;

import android.widget.AutoCompleteTextView;

public final class k_2 {
    public final AutoCompleteTextView field;

    public k_2(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
