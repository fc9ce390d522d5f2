/*
 * Lists the supported countries, each bound to a Locale, and maps country id strings to these
 * constants. An unknown or null id falls back to ES and logs an analytics bug event. Also holds
 * the per-country rules for validating mobile numbers and addresses. Both validators take the id
 * as a string compared case-insensitively with constant names, and countries without a specific
 * rule accept any input.
 */
package com.torreno.pokey.model;

import com.google.gson.Gson;
import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;

import java.util.HashMap;
import java.util.Locale;

public enum Country {

	AR(new Locale("es", "AR")), BO(new Locale("es", "BO")), BR(new Locale("pt", "BR")), CL(new Locale("es", "CL")), CO(new Locale("es", "CO")), CR(
			new Locale("es", "CR")), DO(new Locale("es", "DO")), EC(new Locale("es", "EC")), ES(new Locale("es", "ES")), GB(new Locale("en", "GB")), GT(
			new Locale("es", "GT")), HN(new Locale("es", "HN")), MX(new Locale("es", "MX")), NI(new Locale("es", "NI")), PA(new Locale("es", "PA")), PE(
			new Locale("es", "PE")), PR(new Locale("es", "PR")), PT(new Locale("pt", "PT")), PY(new Locale("es", "PY")), SV(new Locale("es", "SV")), US(
			new Locale("en", "US")), UY(new Locale("es", "UY")), VE(new Locale("es", "VE"));

	private Locale locale;

	private Country(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}
	
	/**
	 * Sends the current profile, serialized to JSON with Gson, as a BUG event so bad country ids
	 * can be traced to a user.
	 */
	private static void sendBugEvent() {
		Profile profile = ApplicationController.getInstance().getProfile();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("profile", new Gson().toJson(profile));
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.BUG, AnalyticsAgent.Entity.COUNTRY, params);
	}
	
	/**
	 * Matches constant names case-insensitively: "mx" gives MX, while "FR" or null gives ES after
	 * a bug event.
	 */
	public static Country getCountry(String countryId) {
		if (countryId != null) {
			for (Country country : Country.values()) {
				if (country.name().equalsIgnoreCase(countryId)) {
					return country;
				}
			}
			sendBugEvent();
			return Country.ES;
		} else {
			sendBugEvent();
			return Country.ES;
		}
	}
	

	// Centraliza en el country la validacion del telefono movil
	public static boolean isValidMobileNumber(String countryId, String mobileNumber) {
		// ES: exactly 9 characters whose first is 6 to 9; "612345678" passes, "512345678" fails.
		if (ES.name().equalsIgnoreCase(countryId)) {
			
			return mobileNumber.length() == 9 && (mobileNumber.startsWith("6") || mobileNumber.startsWith("7") || mobileNumber.startsWith("8") || mobileNumber.startsWith("9"));
			
		} else if (PT.name().equalsIgnoreCase(countryId)) {

			// PT: 9 characters starting with 9 or 2.
			return mobileNumber.length() == 9 && (mobileNumber.startsWith("9") || mobileNumber.startsWith("2"));

		} else if(UY.name().equalsIgnoreCase(countryId)) {

			// UY checks only length, so any 8 characters pass.
			return mobileNumber.length() == 8;

		} else if(BR.name().equalsIgnoreCase(countryId)) {
		
			return mobileNumber.matches(BR_PHONENUMBER_PATTERN);
	
		} else if (US.name().equalsIgnoreCase(countryId)){
			
			return mobileNumber.matches(US_PHONENUMBER_PATTERN);

		} else if (GB.name().equalsIgnoreCase(countryId)){

			return mobileNumber.matches(GB_PHONENUMBER_PATTERN);
			
		} else {

			// Countries with no rule, and a null or unknown id, accept any number.
			return true;

		}
	}
	/**
	 * US numbers need dashes, as in "212-555-1234". The first digit of each of the first two
	 * groups must be 2 to 9, so "112-555-1234" fails.
	 */
	public static final String US_PHONENUMBER_PATTERN = "^[2-9]{1}[0-9]{2}-[2-9]{1}[0-9]{2}-[0-9]{4}$";
	/**
	 * BR: a two-digit area code, optionally in parentheses, then an optional space or dash, an
	 * optional 9, four digits, another optional separator and four digits; "(11) 91234-5678"
	 * matches.
	 */
	public static final String BR_PHONENUMBER_PATTERN = "^(([0-9]{2,2})|(\\([0-9]{2,2}\\)))(\\s{0,1}|-{0,1})9{0,1}[0-9]{4}(\\s{0,1}|-{0,1})[0-9]{4,4}$";
	/**
	 * GB: a leading 0 followed by 9 or 10 digits, so 10 or 11 digits in all, as in "07123456789".
	 */
	public static final String GB_PHONENUMBER_PATTERN = "^0{1}\\d{9,10}$";
    
	
	// Centraliza en el country la validacion de la direccion
	public static final boolean isValidAddress(String countryId, String address) {
		boolean hasDigit = false;
		boolean hasLetter = false;
		boolean hasSpace = false;

		// US and GB addresses only need to be non-empty, and null is rejected here.
		if (US.name().equalsIgnoreCase(countryId) || GB.name().equalsIgnoreCase(countryId)) {
			return (address != null && !address.isEmpty());
		} else {
			// Every other country scans the characters; punctuation counts toward none of the
			// three flags.
			for (int i = 0; i < address.length(); i++) {
				Character c = address.charAt(i);

				if (Character.isDigit(c)) {
					hasDigit = true;
				} else if (Character.isLetter(c)) {
					hasLetter = true;
				} else if (Character.isWhitespace(c)) {
					hasSpace = true;
				}
			}

			// With a digit, a letter and whitespace are also needed: "Calle Mayor 5" passes,
			// "Calle5" fails. Without a digit, "Calle Mayor S/N" passes because the check is
			// case-insensitive.
			if (hasDigit) {
				return (hasLetter && hasSpace);
			} else {
				// sin numero, solo se acepta si indica "s/n"
				return (hasSpace && (address.toLowerCase().contains("s/n")));
			}
		}

	}
}
