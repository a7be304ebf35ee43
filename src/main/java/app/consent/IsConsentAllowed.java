/*
 * Immutable result passed to the consent Mapper callback. Equality and hash depend only on
 * isAllowed, so two instances with the same flag are equal.
 */
package app.consent;

public final class IsConsentAllowed {
    public final boolean isAllowed;

    public IsConsentAllowed(boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IsConsentAllowed)) {
            return false;
        } else {
            IsConsentAllowed other = (IsConsentAllowed) obj;
            return this.isAllowed == other.isAllowed;
        }
    }

    @Override
    public int hashCode() {
        // Standard Boolean hash: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isAllowed);
    }

    @Override
    public String toString() {
        return "IsConsentAllowed(isAllowed=" + this.isAllowed + ")";
    }
}
