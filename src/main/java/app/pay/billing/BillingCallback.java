package app.pay.billing;

/**
 * Told once a store purchase flow is over, whatever its outcome; the caller then reloads balances.
 */
public interface BillingCallback {

    void onComplete();
}
