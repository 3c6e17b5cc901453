/*
 * Declares two interface constants whose initialisers run static code when the interface is first
 * initialised. REGISTERED comes from registerActions, which hands three billing action strings,
 * each paired with a BillingAction value, to ActionMapFactory.create.
 */
package unnamed;

import unnamed.internals.PlayNames.BillingAction;
import unnamed.internals.PlayNames.ActionMapFactory;

public interface BillingActions {
    public static final int ZERO = zeroValue();

    static int zeroValue() {
        return 0;
    }

    public static final boolean REGISTERED = registerActions();

    // Runs once when the interface is initialised.
    public static boolean registerActions() {
        // The array alternates action string and BillingAction value, giving three pairs to match
        // the count 3, and the result of create is discarded.
        ActionMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingAction.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingAction.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", BillingAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
