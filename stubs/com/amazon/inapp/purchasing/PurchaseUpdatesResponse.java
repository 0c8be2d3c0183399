// Stand-in for Amazon's in-app purchasing SDK (v1).
package com.amazon.inapp.purchasing;

import java.util.Set;

/**
 * Unlike the Amazon SDK's response, this stub has no offset and no more-updates flag.
 */
public class PurchaseUpdatesResponse {
	public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

	private final PurchaseUpdatesRequestStatus status;
	private final Set<String> revokedSkus;
	private final Set<Receipt> receipts;

	PurchaseUpdatesResponse(PurchaseUpdatesRequestStatus status, Set<String> revokedSkus, Set<Receipt> receipts) {
		this.status = status;
		this.revokedSkus = revokedSkus;
		this.receipts = receipts;
	}

	public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() { return status; }

	public Set<String> getRevokedSkus() { return revokedSkus; }

	public Set<Receipt> getReceipts() { return receipts; }
}
