/*
 * RulesWorker and ContentExposureWorker calls run on one worker thread against the Robolectric
 * application, and the tests compare what is read back with what was written. The first test
 * covers whole-table replacement of rules and the per-package updates of session count and version
 * code. The second covers what replacing the ad configs does to entries of other types and
 * packages.
 */
package com.quatera.pokey.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatera.kenshilib.model.Rules;
import com.torreno.pokey.AppHostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The meter's rules database (RulesDatabase with its checked-in Room implementations) written and read back. */
@RunWith(AppHostRunner.class)
public class RulesDatabaseTest {

    /**
     * The order value is quoted in one rule and bare in the other, so parsing into Rules has to
     * accept both forms.
     */
    private static final String RULES_JSON = "[{\"valid_rules\":[{\"rule\":\"id/title\",\"label\":\"title\",\"order\":\"1\"}],"
            + "\"filter_rules\":[{\"rule\":\"id/ad\",\"label\":\"ad\",\"order\":2}],\"min_lib_version\":\"1.0\","
            + "\"max_lib_version\":\"2.3\",\"event\":\"view\",\"event_generator_type\":\"accessibility\",\"version\":\"4\"}]";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rulesAreReplacedPerPackageAndReadBackWhole() throws Exception {
        List<Rules> rules = new Gson().fromJson(RULES_JSON, new TypeToken<List<Rules>>() {}.getType());
        RuleEntity video = new RuleEntity("Video", "com.video", rules, 2, 10L, true);
        RuleEntity music = new RuleEntity("Music", "com.music", new ArrayList<>(), 0, 5L, false);

        onWorkerThread(() -> {
            // Both packages are written; the read-back must equal the entity written, rules
            // included, which relies on RuleEntity equality.
            RulesWorker.Companion.replaceAll(context, Arrays.asList(video, music));
            assertEquals(video, RulesWorker.Companion.getByPkgName(context, "com.video"));

            // Each update changes one field of one package, and both are checked on a new read.
            RulesWorker.Companion.updateUnsuccessfulSessionCount(context, "com.video", 4);
            RulesWorker.Companion.updateVersionCode(context, "com.video", 11L);
            RuleEntity updated = RulesWorker.Companion.getByPkgName(context, "com.video");
            assertEquals(4, updated.getUnsuccessfulSessionCount());
            assertEquals(11L, updated.getVersionCode());

            // Replacing with music alone removes the video row entirely, not just its changed
            // fields.
            RulesWorker.Companion.replaceAll(context, Collections.singletonList(music));
            assertEquals(Collections.singletonList(music), RulesWorker.Companion.getAll(context));
            assertNull(RulesWorker.Companion.getByPkgName(context, "com.video"));
        });
    }

    @Test
    public void replacingAdConfigsKeepsThoseOfOtherTypes() throws Exception {
        Map<String, Map<String, String>> texts = new HashMap<>();
        texts.put("en", new HashMap<>());
        texts.get("en").put("ad", "Ad");
        ContentExposureEntity ad = new ContentExposureEntity("Video", "com.video", "ad", new ArrayList<>(), texts);
        ContentExposureEntity media = new ContentExposureEntity("Video", "com.video", "media", new ArrayList<>(), texts);
        ContentExposureEntity otherAd = new ContentExposureEntity("Music", "com.music", "ad", new ArrayList<>(), texts);

        onWorkerThread(() -> {
            // Android configs are written first, giving video both an ad entry and a media entry.
            ContentExposureWorker.Companion.replaceAllAndroidConfigs(context, Arrays.asList(ad, media));
            // Replacing ad configs drops video's ad entry even though otherAd belongs to another
            // package, while video's media entry stays.
            ContentExposureWorker.Companion.replaceAllAdExposureConfigs(context, Collections.singletonList(otherAd));

            assertNull(ContentExposureWorker.Companion.getConfigByPackageNameAndType(context, "com.video", "ad"));
            assertEquals(media, ContentExposureWorker.Companion.getConfigByPackageNameAndType(context, "com.video", "media"));
            assertEquals(otherAd, ContentExposureWorker.Companion.getConfigByPackageNameAndType(context, "com.music", "ad"));
        });
    }

    /** The meter's workers call these off the main thread, as Room requires. */
    private static void onWorkerThread(Runnable steps) throws Exception {
        // A single thread runs the steps in order; get() rethrows a failed assertion wrapped in
        // ExecutionException, which fails the test.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(steps).get();
        } finally {
            // Shut down in finally so the thread ends even when the steps fail.
            worker.shutdown();
        }
    }
}
