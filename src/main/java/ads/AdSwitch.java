package ads;

import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

/**
 * The server's ad switch, as AppInfoCallback stored it; off until the server has said otherwise.
 */
public final class AdSwitch {
    public static final AdSwitch INSTANCE = new AdSwitch();

    public boolean isEnabled() {
        // Nothing stored reads as false: ads stay off until a switch was saved.
        return SpUtils.INSTANCE.getBoolean(SPKey.spKeyBooleanAd, false);
    }
}
