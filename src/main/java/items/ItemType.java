package items;

import com.er.flashlight.flash.alert.led.R;

/**
 * The onboarding pages, in order, with their title and text.
 */
public enum ItemType {
    FLASHLIGHT(R.string.onboarding_title_one, R.string.onboarding_text_one),
    FLASH_ALERT(R.string.onboarding_title_two, R.string.onboarding_text_two),
    SETTINGS(R.string.onboarding_title_three, R.string.onboarding_text_three);

    public final int title;
    public final int text;

    ItemType(int title, int text) {
        this.title = title;
        this.text = text;
    }
}
