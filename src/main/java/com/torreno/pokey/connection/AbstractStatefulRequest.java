package com.torreno.pokey.connection;

import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.model.Profile;

/**
 * Abstract class from which to extend requests that need to recover the session.
 * If there's session recovery, the profile will also be updated.
 *
 */
abstract class AbstractStatefulRequest extends AbstractRequest implements LoginRequest.OnLoginResponseListener, ProfileRequest.OnProfileResponseListener {

	/* *****************************************
	 * METHODS
	 ***************************************** */

	/**
	 * Method that performs a login request with the stored credentials.
	 * This method is usually called from the onErrorResponse of a subclass of AbstractRequest
	 * when what failed was the session, and not the request subclass call itself.
	 */
	protected final void recoverSession(){
	    // The login result arrives through this object's onLoginResponse or onLoginErrorResponse.
	    // Subclasses use those callbacks to repeat the call that failed.
	    LoginRequest loginRequest = new LoginRequest(this);
	    loginRequest.loginWithStoredCredentials();
	}
	
	/**
	 * Method that performs a request to update the profile.
	 * Usually called after the session has been recovered.
	 */
	protected final void updateProfile(){
		// The profile arrives through setProfile. The other profile callbacks here deliberately
		// ignore the result.
		ProfileRequest profileRequest = new ProfileRequest(this);
		profileRequest.getProfile();
	}

	
	/* *****************************************
	 * CALLBACKS
	 ***************************************** */

	@Override
	public void onProfileResponse() {
		// do nothing
	}
	
	@Override
	public void onProfileErrorResponse(int statusCode) {
		// do nothing
	}	
	
	@Override
	public void onProfileParsed() {
		// do nothing
	}	
	
	@Override
	public void setProfile(Profile profile) {
		// The profile is stored on the shared ApplicationController instance, not on this request.
		ApplicationController.getInstance().setProfile(profile);
	}

	
}
