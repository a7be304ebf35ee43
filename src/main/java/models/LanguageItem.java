package models;

/**
 * One row of the language list: the name shown, its locale code and whether it is selected.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public boolean selected;

    public LanguageItem(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }
}
