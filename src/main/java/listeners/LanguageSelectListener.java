package listeners;

import models.LanguageItem;

/**
 * Told which language row was tapped.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(LanguageItem item);
}
