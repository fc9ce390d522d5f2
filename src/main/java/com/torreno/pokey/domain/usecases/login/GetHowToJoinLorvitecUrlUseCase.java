/*
 * Builds the web address of a waiting-list page and emits it as a single-item Observable, which
 * the UseCase base class runs with the executors given to the constructor. The address has three
 * parts: the fixed root, a path segment chosen from the device locale's country code, and a final
 * segment. The final segment is the panelist's shop value in lowercase or, when that value is
 * empty, the device country if it is in the supported list. Both helpers read the current
 * configuration through the BaseApplication singleton, so the application must be set up before
 * the use case runs.
 */
package com.torreno.pokey.domain.usecases.login;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GetHowToJoinLorvitecUrlUseCase extends UseCase<String, Void> {

    /**
     * Ends with a slash, so the slug is appended directly with no separator.
     */
    private final static String rootPath= "https://www.survey-panel.example/";
    /**
     * Lowercase two-letter country codes accepted as the final path segment when it comes from the
     * device; any other device country is replaced by "es".
     */
    private final String[] countries = {"es","br","fr","pt","de","us","gb","it","ar","uy","co","cl","pe","mx","bo","ec","py","ve","cr","sv","gt","hn","ni","pa","pr","do"};
    /**
     * Fixed-size list view over the array, used only for the contains lookup in getDeviceLanguage.
     */
    private final List<String> countriesSupported = Arrays.asList(countries);
    private final UserRepository userRepository;

    @Inject
    public GetHowToJoinLorvitecUrlUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(final Void args) {
        String shopPanelist = userRepository.getShopPanelist();
        // The shop value is only lowercased and never checked against the supported list. For
        // example, shop "FR" gives "fr". With an empty shop value, a device country of "MX" gives
        // "mx" and "JP" gives "es".
        String deviceLanguage = shopPanelist.equals("") ? getDeviceLanguage() : shopPanelist.toLowerCase();
        // The slug always follows the device locale, even when the final segment came from the
        // shop value, so the two segments can point at different countries.
        String slug = getSlug();
        // Example: device country FR with an empty shop value gives rootPath + "liste-attente/fr".
        return Observable.just(rootPath + slug + "/" + deviceLanguage);
    }

    /**
     * Returns the device locale's country in lowercase if it is supported, otherwise "es".
     */
    private String getDeviceLanguage() {
        Resources resources = BaseApplication.getApp().getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        // Locale.getCountry returns an empty string for a locale without a country, and that is
        // not in the list, so it falls back to "es".
        String language = configuration.locale.getCountry().toLowerCase();
        return countriesSupported.contains(language) ? language : "es";
    }

    /**
     * Maps the device country to a localized path word: de gives "warteliste", fr gives
     * "liste-attente", it gives "lista-attesa", us and gb give "waiting-list", and every other
     * case gives "lista-espera".
     */
    private String getSlug() {
        String slug;
        Resources resources = BaseApplication.getApp().getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        String language = configuration.locale.getCountry().toLowerCase();

        switch (language){
            case "es": //Spain
                slug = "lista-espera";
                break;

            case "br": //Brazil
                slug = "lista-espera";
                break;

            case "fr": //France
                slug = "liste-attente";
                break;

            case "pt": //Portugal
                slug = "lista-espera";
                break;

            case "de": //Germany
                slug = "warteliste";
                break;

            case "us": //United States
                slug = "waiting-list";
                break;

            case "gb": //United Kingdom
                slug = "waiting-list";
                break;

            case "it": //Italy
                slug = "lista-attesa";
                break;

            case "ar": //Argentina
                slug = "lista-espera";
                break;

            case "uy": //Uruguay
                slug = "lista-espera";
                break;

            case "co": //Colombia
                slug = "lista-espera";
                break;

            case "cl": //Chile
                slug = "lista-espera";
                break;

            case "pe": //Peru
                slug = "lista-espera";
                break;

            case "mx": //Mexico
                slug = "lista-espera";
                break;

            case "bo": //Bolivia
                slug = "lista-espera";
                break;

            case "ec": //Ecuador
                slug = "lista-espera";
                break;

            case "py": //Paraguay
                slug = "lista-espera";
                break;

            case "ve": //Venezuela
                slug = "lista-espera";
                break;

            case "cr": //Costa Rica
                slug = "lista-espera";
                break;

            case "sv": //El Salvador
                slug = "lista-espera";
                break;

            case "gt": //Guatemala
                slug = "lista-espera";
                break;

            case "hn": //Honduras
                slug = "lista-espera";
                break;

            case "ni": //Nicaragua
                slug = "lista-espera";
                break;

            case "pa": //Panama
                slug = "lista-espera";
                break;

            case "pr": //Puerto Rico
                slug = "lista-espera";
                break;

            case "do": //Dominican Rep.
                slug = "lista-espera";
                break;

            // Reached for countries outside the listed cases and for an empty country, so the
            // method never returns null.
            default:
                slug = "lista-espera";
                break;
        }


        return slug;
    }
}
