/*
 * Component contract whose inject() the purchase-success injector calls at most once per activity.
 */
package app.purchase.inject;

public interface PurchaseSuccessInjection {

  void inject();
}
