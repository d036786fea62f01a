/*
 * Wraps the product id list of one owned subscription purchase.
 */
package billing;

import java.util.List;

public final class OwnedProducts {

    public List<String> productIds;

    public OwnedProducts(List productIds) {
        this.productIds = productIds;
    }
}
