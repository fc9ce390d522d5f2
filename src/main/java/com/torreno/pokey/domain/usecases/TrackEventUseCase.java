/*
 * Sends named analytics events, optionally with a Bundle of parameters, through
 * AnalyticRepository, and tags the analytics user with panelist id, shop and membership values
 * read from UserRepository. Callers pick an event name from the public constants, wrap it with
 * Params.forTrackEvent, and pass it to trackEvent, or to trackEventWithGeneric to also emit a
 * shared generic_event that carries the original name as a parameter. User properties are pushed
 * from the constructor and only when UserAuthRepository reports a logged-in user. A user who logs
 * in after construction gets them only if initUserProperties is called again.
 */
package com.torreno.pokey.domain.usecases;

import android.os.Bundle;

import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class TrackEventUseCase {

    /**
     * Constants named *_VIEW or CLICK_* serve as event names passed as Params.name, while those
     * ending in _PARAM or _PARAMETER serve as Bundle keys for values sent with an event. Only the
     * string values reach AnalyticRepository, so changing a value changes what is reported even if
     * the Java name stays the same.
     */
    public static final String SURVEYS_TAB_VIEW = "surveysView";
    public static final String SURVEYS_VIEW = "surveyView";
    public static final String SURVEYS_EMPTY_VIEW = "withoutSurveyView";

    public static final String DONATION_TAB_VIEW = "donationsTabView";

    public static final String DRAW_TAB_VIEW = "drawsTabView";

    public static final String GIFT_TAB_VIEW = "giftsTabView";
    public static final String GIFT_REDEEM_SUCCESS_VIEW = "giftRedeemConfirmedView";
    public static final String GIFT_REDEEM_SUCCESS_PARAM = "giftType";


    public static final String SHOP_TAB_VIEW = "shopView";
    public static final String CLICK_ALL_CATEGORIES = "allCategoriesView";
    //incentive views
    public static final String INCENTIVE_DETAIL_VIEW = "incentiveDetailView";
    public static final String INCENTIVE_REDEEM_SUCCESS_VIEW = "incentiveRedeemConfirmedView";
    public static final String CLICK_INCENTIVE_REDEEM = "clickIncentiveRedeem";
    public static final String CLICK_INCENTIVE_DESCRIPTION = "incentiveDescriptionView";
    public static final String CLICK_INCENTIVE_DESCRIPTION_PARAM = "incentiveType";
    public static final String CLICK_GIFT_DETAIL_VIEW = "giftDetailView";
    public static final String CLICK_GIFT_DETAIL_VIEW_ITEM_ID_PARAM = "giftDetailView";

    public static final String CLICK_DELIVERY_ADDRESS = "accountDeliveryAddressView";
    public static final String CLICK_RECENT_SEARCH = "clickRecentSearch";
    public static final String CLICK_INCENTIVE_MORE_INFO = "incentiveMoreInfoView";
    public static final String CLICK_FEATURED_ITEM = "clickIncentiveRecommended";
    public static final String CLICK_INCENTIVE_CATEGORY = "clickIncentiveCategory";
    public static final String CLICK_CATEGORY_PARAM = "categoryName";
    public static final String CLICK_INCENTIVE_DONATION = "clickIncentiveDonation";
    public static final String CLICK_INCENTIVE_P_DRAW = "clickIncentivePDraw";
    public static final String CLICK_CATEGORY = "clickCategory";

    public static final String CLICK_SEARCH_QUICK_RESULTS = "clickSearchQuickResults";
    public static final String CLICK_SEARCH_RESULTS_ITEM = "clickSearchResultsItem";

    public static final String ERROR_LOGIN = "errorLogin";
    public static final String ERROR_LOGIN_PARAMETER_MESSAGE = "loginErrorMessage";

    public static final String CLICK_PREMIUM_SETUP_BUTTON = "clickPremiumSetupButton";
    public static final String PREMIUM_AUTOSTART_VIEW = "premiumAutostartView";
    public static final String PREMIUM_BACKGROUND_TRACK_VIEW = "premiumBackgroundTrackView";
    public static final String CLICK_CANCEL_BACKGROUND_TRACK_VIEW = "clickCancelPremiumBackgTrack";
    public static final String CLICK_CANCEL_AUTOSTART_VIEW = "clickCancelPremiumAutostart";

    public static final String CLICK_GENERAL_CONDITIONS = "clickGeneralConditions";
    public static final String CLICK_PRIVACY_POLICY = "clickPrivacy";

    public static final String CLICK_SETUP_APPS = "clickSetupApps";
    public static final String CLICK_SETUP_BROWSER = "clickSetupBrowser";
    public static final String CLICK_SETUP_ACCESSIBILITY = "clickSetupBrowserAccessibility";

    public static final String PREMIUM_USE_TYPE_VIEW = "premiumUseTypeView";
    public static final String PREMIUM_SETUP_VIEW = "premiumSetupView";
    public static final String CLICK_SETUP_CLOSE_BUTTON = "clickSetupCloseButton";
    public static final String CLICK_SETUP_CLOSE_CROSS = "clickSetupCloseCross";
    public static final String PREMIUM_WALKTHROUGH_VIEW = "premiumWalkthroughView";
    public static final String CLICK_PREMIUM_DASHBOARD_PAUSE = "clickPremiumDashboardPause";
    public static final String CLICK_PREMIUM_REMOVE_CONFIRM = "clickPremiumRemoveConfirm";
    public static final String CLICK_PREMIUM_REMOVE_CANCEL = "clickPremiumRemoveCancel";
    public static final String PREMIUM_DASHBOARD_VIEW = "premiumDashboardView";
    public static final String PARAMETER_CLICK_PREMIUM_DASHBOARD =  "premiumDeviceStatus";
    public static final String PREMIUM_SETUP_FROM_NOTIFICATION = "premiumSetupFromNotification";
    public static final String PREMIUM_SETUP_APPS_OK_VIEW_F_T = "premiumSetupAppsOKView";
    public static final String PREMIUM_SETUP_BROWSER_OK_VIEW_F_T = "premiumSetupBrowserOKView";

    public static final String CLICK_PREMIUM_BANNER = "clickPremiumBanner";

    public static final String CLICK_PREMIUM_PROPOSAL_LEGAL_INFO = "clickPremiumProposalLegalInfo";
    public static final String PREMIUM_PROPOSAL_SHOW = "premiumProposalView";
    public static final String PREMIUM_PREVIEW_PROPOSAL_SHOW = "premiumPreviewProposalView";
    public static final String PREMIUM_SETUP_ACCESSIBILITY_OK_VIEW_F_T = "clickSetupBrowserAccessibilityOKView";

    public static final String CLICK_ATLAS_BANNER = "clickAtlasBanner";
    public static final String CLICK_ATLAS_NOTIFICATION = "clickAtlasNotification";
    public static final String CLICK_ATLAS_MORE_INFO = "clickAtlasDashboardInfoHelpCenter";
    public static final String CANCEL_ATLAS_PARTICIPATION = "atlasCancelledParticipation";
    public static final String ATLAS_MISSING_CONFIGURATION = "warningAtlasMissConfiguration";
    public static final String ATLAS_BECOME_ENABLED = "atlasBecomeEnabled";
    public static final String LOCATION_MISSING_PERMISSION_PARAM = "locationMissingPermission";
    public static final String ACTIVATE_OR_HIGH_ACCURACY_MISSING_PARAM = "locationMissingHighAccuracyOrActivate";
    public static final String LOCATION_REFUSE_LOCATION_VIEW = "atlasRefuseLocationView";


    // CHANGE PASS
    public static final String CLICK_CHANGE_PASSWORD = "changePasswordView";
    public static final String CHANGE_PASSWORD_ERROR = "koChangingPassword";
    public static final String CHANGE_PASSWORD_ERROR_PARAM = "errorDescription";
    public static final String CHANGE_PASSWORD_SUCCESS = "okChangingPassword";
    public static final String SHIPPING_CONTACT_ERROR = "errorShippingContact";
    public static final String SHIPPING_CONTACT_ERROR_PARAM = "errorType";

    // ATLAS DASHBOARD
    public static final String ATLAS_PAUSE = "clickAtlasDashboardPause";
    public static final String CLICK_ATLAS_PROPOSAL_ACCEPT = "clickAtlasActivationButton";

    public static final String CLICK_HEADER_SHELLS = "clickHeaderShells";
    public static final String CLICK_LOG_OUT = "clickLogOut";
    public static final String PREMIUM_APPS_METER_STATE_PARAM = "appsTrackerOk";
    public static final String CLICK_ACCOUNT_SHELLS = "clickAccountShells";
    public static final String CLICK_PENDING_SURVEY = "clickPendingSurvey";
    public static final String CLICK_PENDING_SURVEY_PARAM = "surveyUrl";

    // ACCOUNT
    public static final String CLICK_ABOUT = "clickAbout";
    public static final String CLICK_CONTACT_SUPPORT = "contactView";
    public static final String CLICK_RECOVER_PASSWORD = "clickRecoverPassword";
    public static final String CLICK_HELP_CENTER = "clickHelpCenter";
    public static final String CLICK_HISTORY_ALL = "clickHistoryAll";
    public static final String CLICK_HISTORY_SURVEYS = "clickHistorySurveys";
    public static final String CLICK_HISTORY_REDEEMS = "clickHistoryOrders";
    public static final String CLICK_HISTORY_DETAIL = "clickHistoryOrderDetails";

    public static final String ACCOUNT_TAB_VIEW = "accountView";
    public static final String CLICK_PERSONAL_INFO = "personalInfoView";
    public static final String CLICK_HISTORY = "accountHistoryView";
    public static final String CLICK_HELP = "helpView";
    public static final String DRAW_REDEEM_SUCCESS_VIEW = "pDrawRedeemConfirmedView";
    public static final String DONATION_REDEEM_SUCCESS_VIEW = "donationRedeemConfirmedView";
    public static final String INCENTIVE_BEGIN_REDEEM_VIEW = "incentiveBeginRedeemView";

    public static final String IN_APP_REQUEST_REVIEW = "inAppRequestReview";

    public static final String CLICK_SURVEY_NOTIFICATION = "launchAppFromSurveyNotification";

    public static final String STOP_ATLAS_SERVICE_SUCCESS = "DEV_stop_atlas_success";
    public static final String STOP_ATLAS_SERVICE_ERROR = "DEV_stop_atlas_error";

    public static final String DORTELOR_STATUS = "DEV_dortelor_status";

    public static final String ITEM_TYPE_PARAMETER = "item_type";

    public static final String ITEM_ID_PARAMETER = "item_id";

    public static final String SEARCH_WITH_RESULTS_PARAMETER = "searchTerm";
    public static final String SEARCH_WITH_RESULTS_VIEW = "searchWithResultsView";
    public static final String SEARCH_WITHOUT_RESULTS_VIEW = "searchWithoutResultsView";

    /**
     * Event name used by trackEventWithGeneric for its second, shared event.
     * GENERIC_EVENT_NAME_PARAM is the Bundle key under which that event carries the specific
     * event's name: tracking "clickLogOut" this way also sends generic_event with event_name =
     * "clickLogOut".
     */
    public static final String GENERIC_EVENT = "generic_event";
    public static final String GENERIC_EVENT_NAME_PARAM = "event_name";

    /**
     * Keys for the user properties set in initUserProperties; they are private because only this
     * class sets them.
     */
    private static final String PANELIST_ID_USER_PROPERTY = "panelistId";
    private static final String COUNTRY_USER_PROPERTY = "country";
    private static final String MEMBERSHIP_USER_PROPERTY = "membership";

    /**
     * Read only in initUserProperties, for the panelist id, shop and membership values.
     */
    private UserRepository userRepository;

    /**
     * Receives every event and user property this class sends.
     */
    private AnalyticRepository analyticRepository;
    /**
     * Consulted only by initUserProperties, to decide whether user properties are sent at all.
     */
    private UserAuthRepository userAuthRepository;


    /**
     * The parameter order (user, auth, analytic) is the order in which TrackEventUseCase_Factory
     * passes its providers, and it differs from the field assignment order below.
     */
    @Inject
    public TrackEventUseCase(UserRepository userRepository,
                             UserAuthRepository userAuthRepository,
                             AnalyticRepository analyticRepository) {
        this.userRepository = userRepository;
        this.analyticRepository = analyticRepository;
        this.userAuthRepository = userAuthRepository;
        // Runs after all three fields are assigned because initUserProperties reads
        // userAuthRepository, userRepository and analyticRepository; calling it earlier would
        // dereference null fields.
        initUserProperties();
    }


    /**
     * Forwards the name and Bundle exactly as given, so a null Bundle from Params.forTrackEvent is
     * passed through unchanged.
     */
    public void trackEvent(Params params){
        analyticRepository.trackEvent(params.name, params.bundle);
    }

    /**
     * Sends two events. First the specific event goes out with the caller's Bundle. Then
     * GENERIC_EVENT goes out with a Bundle that also holds the specific name under
     * GENERIC_EVENT_NAME_PARAM, so all events sent this way share one name and can be split by
     * event_name.
     */
    public void trackEventWithGeneric(Params params){



        // Local alias, so the null case can swap in a fresh Bundle without touching Params; when
        // non-null it is the very instance the caller supplied.
        Bundle bundle = params.bundle;

        //First track current event
        analyticRepository.trackEvent(params.name, params.bundle);


        // The specific event has already been sent at this point, so the name key is added only
        // after that call.
        if (bundle == null){

            // With no caller Bundle, the generic event carries just the event_name entry.
            bundle = new Bundle();
            bundle.putString(GENERIC_EVENT_NAME_PARAM, params.name);

        }else{

            // Writes into the caller's own Bundle, so after this call that Bundle holds an extra
            // event_name entry; reusing it for another event would send that key too.
            bundle.putString(GENERIC_EVENT_NAME_PARAM, params.name);

        }

        //Then track generic event with param which says the name of the current event
        analyticRepository.trackEvent(GENERIC_EVENT, bundle);
    }

    /**
     * Public so it can be run again, for example after login; each run sets the three properties
     * again from the current UserRepository values.
     */
    public void initUserProperties(){

        // When not logged in, nothing is sent, and values set by an earlier call are not cleared.
        if(userAuthRepository.isLogin()){
            analyticRepository.setUserProperty(PANELIST_ID_USER_PROPERTY, userRepository.getPanelistId());
            // The shop panelist value is stored under the "country" key.
            analyticRepository.setUserProperty(COUNTRY_USER_PROPERTY, userRepository.getShopPanelist());
            analyticRepository.setUserProperty(MEMBERSHIP_USER_PROPERTY, userRepository.getMembershipPanelist());
        }
    }


    /**
     * Immutable holder for one event's name and optional Bundle; the constructor is private, so
     * instances come only from forTrackEvent.
     */
    public static final class Params {

        private final String name;
        private final Bundle bundle;

        /**
         * The name is stored without a null or empty check. The bundle may be null, in which case
         * trackEventWithGeneric builds a new Bundle for its generic event.
         */
        private Params(String name, @Nullable Bundle bundle) {
            this.name = name;
            this.bundle = bundle;
        }

        /**
         * For example, Params.forTrackEvent(TrackEventUseCase.CLICK_LOG_OUT, null) describes a
         * parameterless log-out event.
         */
        public static Params forTrackEvent(String name, @Nullable Bundle bundle) {
            return new Params(name, bundle);
        }
    }

}
