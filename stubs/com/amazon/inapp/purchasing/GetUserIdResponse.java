// Stand-in for Amazon's in-app purchasing SDK (v1).
package com.amazon.inapp.purchasing;

/**
 * The Amazon SDK's response also carries a request id; this stub does not.
 */
public class GetUserIdResponse {
	public enum GetUserIdRequestStatus { SUCCESSFUL, FAILED }

	private final GetUserIdRequestStatus status;
	private final String userId;

	GetUserIdResponse(GetUserIdRequestStatus status, String userId) {
		this.status = status;
		this.userId = userId;
	}

	public GetUserIdRequestStatus getUserIdRequestStatus() { return status; }

	public String getUserId() { return userId; }
}
