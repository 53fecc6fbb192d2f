/*
 * Static helpers that each construct one platform object, a CloseGuard or a StringJoiner, holding
 * no state of their own.
 */
package retrofit2;

import android.util.CloseGuard;

import java.util.StringJoiner;

public final /* synthetic */ class Platform$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ CloseGuard m() {
        return new CloseGuard();
    }

    /**
     * Arguments are taken in order as delimiter, prefix and suffix.
     */
    public static /* synthetic */ StringJoiner m(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        return new StringJoiner(charSequence, charSequence2, charSequence3);
    }
}
