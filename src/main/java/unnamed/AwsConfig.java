/*
 * Holds the identity pool, user pool, app client and region settings used for sign-in, starting
 * from EU West 1 defaults. d() builds a table of entries per environment and region, and
 * loadEnvironment() picks one entry from the current user's name and overwrites the fields with
 * it. d() must run first, since environments stays null until it does. The getters return whatever
 * the fields hold at the time.
 */
package unnamed;

import android.util.Log;

import com.amazonaws.regions.Regions;
import com.cyvinex.mwsdk.MWSdkComponent;

import java.util.HashMap;

public class AwsConfig extends MWSdkComponent
{
	public Regions identityRegion;
	public Regions region;
	public String identityPoolId = "eu-west-1:IDENTITY_POOL_ID_PLACEHOLDER";
	public String regionName = "eu-west-1";
	public String userPoolId = "eu-west-1_USER_POOL_ID_PLACEHOLDER";
	public String appClientId = "APP_CLIENT_ID_PLACEHOLDER";
	public String appClientSecret = "APP_CLIENT_SECRET_PLACEHOLDER";
	
	public AppSettings session;
	public Regions[] regions;
	/**
	 * Maps an environment letter ("d", "s" or "p") to a map from a three-character region key to
	 * its entry array.
	 */
	public HashMap<String, HashMap<String, String[]>> environments;

	public AwsConfig( AppSettings session )
	{
		//default values
		this.region = Regions.EU_WEST_1;
		// The identity region starts equal to the main region; an entry can set it separately
		// through its last element.
		this.identityRegion = this.region;
		
		// Order matters: entries refer to regions by index into this array, so "0" is
		// EU_CENTRAL_1, "5" AP_SOUTHEAST_1, "6" AP_SOUTHEAST_2 and "7" US_EAST_1; reordering
		// shifts every lookup.
		this.regions =       new Regions[] { Regions.EU_CENTRAL_1, Regions.EU_WEST_1, Regions.EU_WEST_2, Regions.AP_NORTHEAST_1, Regions.AP_NORTHEAST_2, Regions.AP_SOUTHEAST_1, Regions.AP_SOUTHEAST_2, Regions.US_EAST_1, Regions.US_EAST_2,     Regions.US_WEST_2 };	
		this.session = session;
	}
	
	@Override
	public void d()
	{
		this.environments = new HashMap<String, HashMap<String, String[]>>();
		String[] toAdd;
		
		// Entry layout: key, identity pool id, region index, region name, user pool id, app client id, app client secret, identity region index
		HashMap<String, String[]> debug_regions = new HashMap<String, String[]>();
		// Debug and staging hold only "eu1", so users of those environments with any other region
		// prefix keep the defaults.
		toAdd = new String[]{"eu1", "eu-central-1:IDENTITY_POOL_ID_PLACEHOLDER", "0", "eu-central-1", "eu-central-1_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "0"};
		debug_regions.put(toAdd[0], toAdd);
		
		HashMap<String, String[]> staging_regions = new HashMap<String, String[]>();
		toAdd = new String[]{"eu1", "eu-central-1:IDENTITY_POOL_ID_PLACEHOLDER", "0", "eu-central-1", "eu-central-1_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "0"};
		staging_regions.put(toAdd[0], toAdd);
		
		HashMap<String, String[]> prod_regions = new HashMap<String, String[]>();
		toAdd = new String[]{"eu1", "eu-central-1:IDENTITY_POOL_ID_PLACEHOLDER", "0", "eu-central-1", "eu-central-1_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "0"};
		prod_regions.put(toAdd[0], toAdd);
		toAdd = new String[] {"us1", "us-east-1:IDENTITY_POOL_ID_PLACEHOLDER", "7", "us-east-1", "us-east-1_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "7" };
		prod_regions.put(toAdd[0], toAdd);
		toAdd = new String[] {"ap1", "ap-southeast-1:IDENTITY_POOL_ID_PLACEHOLDER", "5", "ap-southeast-1", "ap-southeast-1_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "5" };
		prod_regions.put(toAdd[0], toAdd);
		toAdd = new String[] {"ap2", "ap-southeast-2:IDENTITY_POOL_ID_PLACEHOLDER", "6", "ap-southeast-2", "ap-southeast-2_USER_POOL_ID_PLACEHOLDER", "APP_CLIENT_ID_PLACEHOLDER", "APP_CLIENT_SECRET_PLACEHOLDER", "6" };
		prod_regions.put(toAdd[0], toAdd);
		
		this.environments.put("d", debug_regions);
		this.environments.put("s", staging_regions);
		this.environments.put("p", prod_regions);
	}
	
	/*
	 * Loads correct Environment based on currently active user.
	 */
	public boolean loadEnvironment()
	{
		String currentUser = session.getCurrentUser();
		if(currentUser.isEmpty()) {
			Log.e("AWSConstants", "username is empty");
			return false;
		}
		// The environment letter is the character just before the first underscore and the region
		// key is the first three characters: for "eu1p_alice" idx is 4, envType is "p" and region
		// is "eu1", selecting the prod eu-central-1 entry. idx < 1 rejects a missing underscore
		// (-1) or a leading one (0).
		int idx = currentUser.indexOf("_", 0);
		if(idx < 1)
		{
			Log.e("AWSConstants", "username not properly formatted");
			return false;
		}

		String envType = currentUser.substring(idx - 1, idx);
		String region = currentUser.substring(0, 3);
		
		String[] ac;
		
		// On each false return no field has been changed yet, so earlier values stay in effect.
		if(!environments.containsKey(envType))
		{
			b("username is not properly formatted, use default");
			return false;
		}
		HashMap<String, String[]> env = environments.get(envType);
		if(!env.containsKey(region))
		{
			b("missing appropriate AWS info, use default");
			return false;
		}
		
		ac = environments.get(envType).get(region);
		
		// Elements 2 and 7 are parsed as ints and used as indexes into regions.
		identityPoolId = ac[1];
		this.region = regions[Integer.parseInt(ac[2])];
		regionName = ac[3];
		userPoolId = ac[4];
		appClientId = ac[5];
		appClientSecret = ac[6];
		identityRegion = regions[Integer.parseInt(ac[7])];
		
		return true;
	}
	
	public String getAppClientSecret() {
		return appClientSecret;
	}

	public String getAppClientId() {
		return appClientId;
	}
	
	public String getUserPoolId() {
		return userPoolId;
	}
	
	public Regions getRegion() {
		return region;
	}

	public Regions getIdentityRegion() {
		return identityRegion;
	}

	public String getIdentityPoolId() {
		return identityPoolId;
	}

	public String getRegionName() {
		return regionName;
	}

}
