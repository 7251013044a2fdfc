// Stand-in for the in-app billing library: there is no store here, so every purchase answers
// unpaid through onBillingError. Only a test's own setPaid call makes a product's purchase go
// through. The license key is not checked by anything here and unlocks nothing.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private static final Set<String> paidProducts = new HashSet<>();
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    /** For tests only: the player pays for this product on the next purchase. */
    public static void setPaid(String productId, boolean paid) {
        if (paid) {
            paidProducts.add(productId);
        } else {
            paidProducts.remove(productId);
        }
    }

    public boolean consumePurchase(String productId) {
        return false;
    }

    /** The answer comes later on the main thread, as the store's would. */
    public boolean purchase(Activity activity, final String productId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paidProducts.contains(productId)) {
                handler.onProductPurchased(productId, new TransactionDetails());
            } else {
                handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
            }
        });
        return true;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
    }
}
