/*
 * Bundles many unrelated roles in one class, chosen by kind and by the type held in owner, which
 * each method casts to what its role expects. Most roles are ad SDK callbacks that turn an event
 * into a SparseArray message, with an event code under -99999987, a value slot under -99999985 and
 * data under keys such as 50005, 50006 or 50015, and pass it to the listener on the owning loader,
 * ad or adapter. Other roles delegate Gson tree conversion, store typed preference groups, copy
 * streams to files, create SHA-256 digests, pad views by insets and name cache files. A method
 * called on an owner of the wrong type fails with ClassCastException.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import adlog.AdLog;

import adutil.AdUtils;

import callback.TaskCallback;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.hnjm.jhealthywalk.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import digest.DigestHolder;
import digest.DigestPool;

import encoder.EncodeOptions;
import encoder.FileEncoder;

import fetcher.BridgeLoader;

import gdt.GdtError;
import gdt.GdtExpressLoader;
import gdt.GdtFeedAd;
import gdt.GdtFeedAdListener;
import gdt.GdtFeedLoader;
import gdt.GdtFullScreenAd;
import gdt.GdtFullScreenLoader;
import gdt.GdtInterstitialAd;
import gdt.GdtInterstitialLoader;
import ads.adapter.GdtNativeAd;
import gdt.GdtNativeAdListener;
import gdt.GdtNativeLoader;
import gdt.GdtRewardAd;
import gdt.GdtRewardLoader;

import insets.InsetsHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lifecycle.FragmentNode;
import lifecycle.ManagerFragment;

import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderContract;
import loader.LoaderRegistry;
import loader.TypedLoader;

import mediation.GdtBannerAdapter;
import mediation.GdtInitAdapter;
import mediation.GdtNativeAdapter;
import mediation.GdtNativeDrawAdapter;

import memory.ByteArrayPool;

import netcache.CacheHost;

import pool.PoolFactory;

import prefs.PrefEntry;

/**
 * Shared implementation of several callbacks; {@code kind} selects which role
 * this instance plays and what {@code owner} holds.
 */
public final class AdBridgeRoles
        implements NativeExpressMediaListener,
        NativeADUnifiedListener,
        UnifiedInterstitialADListener,
        RewardVideoADListener,
        NativeADEventListener,
        UnifiedBannerADListener,
        GDTAppDialogClickListener,
        TaskCallback,
        LoaderContract,
        DataLoaderFactory,
        FileEncoder,
        FragmentNode,
        PoolFactory,
        JsonSerializationContext,
        JsonDeserializationContext,
        OnApplyWindowInsetsListener {

    /**
     * Chooses the branch in methods that switch on it; methods without a switch ignore it and
     * assume owner's type. The field is public and not final, so reassigning it changes which
     * branch later callbacks take.
     */
    public int kind;
    /**
     * The object the current role works on, fixed at construction: preferences, a Gson tree
     * adapter, a byte pool, an ad loader or adapter, an insets holder, a cache host or another
     * AdBridgeRoles.
     */
    public final Object owner;

    /**
     * Accepts only strings that start with "data:image" and whose header, the part before the
     * first comma, ends in ";base64"; everything after that comma is Base64-decoded into an
     * in-memory stream. For example "data:image/png;base64,abcd" passes both checks and its four
     * payload characters decode to a three-byte stream.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', so this finds the first comma, which splits the header
        // from the payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the header is tested, so "data:image/png" without ";base64" is rejected even when a
        // payload follows the comma.
        if (str.substring(0, commaIndex).endsWith(";base64")) {
            // Flag 0 is Base64.DEFAULT; a malformed payload makes Base64.decode throw
            // IllegalArgumentException, like the checks above.
            byte[] bytes = Base64.decode(str.substring(commaIndex + 1), 0);
            return new ByteArrayInputStream(bytes);
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    /**
     * Kind 29: owner becomes the private "qmui_latest_visit" preferences, which
     * removeKeysWithPrefix and saveValues read.
     */
    public AdBridgeRoles(Context context) {
        this.kind = 29;
        this.owner = context.getSharedPreferences("qmui_latest_visit", Context.MODE_PRIVATE);
    }

    /**
     * Walks the keys already stored in the preferences, not those pending on the editor, so a key
     * put on the same editor earlier is not removed; removals take effect only when the caller
     * commits or applies.
     */
    public void removeKeysWithPrefix(SharedPreferences.Editor editor, String str) {
        for (String key : ((SharedPreferences) this.owner).getAll().keySet()) {
            if (key.startsWith(str)) {
                editor.remove(key);
            }
        }
    }

    /**
     * Replaces the whole group under prefix str: old keys are removed first, then each non-null
     * entry is written under str plus a one-letter type tag plus its key. The tag lets the stored
     * type be recovered from the name, e.g. prefix "p_", key "count" and Integer 5 give "p_icount"
     * = 5, while Boolean true under "on" gives "p_bon".
     */
    public void saveValues(SharedPreferences.Editor editor, String str, HashMap map) {
        removeKeysWithPrefix(editor, str);
        // An empty map still clears the group, leaving no keys under the prefix.
        if (map.size() > 0) {
            for (String key : (Set<String>) map.keySet()) {
                PrefEntry entry = (PrefEntry) map.get(key);
                // Null entries are skipped, so their keys stay removed instead of being rewritten.
                if (entry != null) {
                    Class type = entry.type;
                    Object value = entry.value;
                    // the key prefix letter records the stored value type
                    if (type == Integer.TYPE || type == Integer.class) {
                        editor.putInt(str + "i" + key, ((Integer) value).intValue());
                    } else if (type == Boolean.TYPE || type == Boolean.class) {
                        editor.putBoolean(str + "b" + key, ((Boolean) value).booleanValue());
                    } else if (type == Float.TYPE || type == Float.class) {
                        editor.putFloat(str + "f" + key, ((Float) value).floatValue());
                    } else if (type == Long.TYPE || type == Long.class) {
                        editor.putLong(str + "l" + key, ((Long) value).longValue());
                    } else {
                        // An unsupported type throws mid-loop; the removals and entries already
                        // put stay on the editor and take effect if the caller still commits.
                        if (type != String.class) {
                            throw new RuntimeException(String.format("Not support the type: %s", type.getSimpleName()));
                        }
                        editor.putString(str + "s" + key, (String) value);
                    }
                }
            }
        }
    }

    /**
     * Gson context role for a tree adapter: delegates to the general constructor with kind 26.
     */
    public AdBridgeRoles(TreeTypeAdapter treeTypeAdapter) {
        this(treeTypeAdapter, 26);
    }

    /**
     * Each call wraps a newly obtained SHA-256 digest, so holders never share digest state;
     * SHA-256 is a required Java algorithm, so the checked exception is only rewrapped as
     * unchecked.
     */
    @Override // PoolFactory
    public Object createMessageDigest() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e10) {
            throw new RuntimeException(e10);
        }
    }

    /**
     * This and both serialize overloads forward to the owning TreeTypeAdapter's Gson, so nested
     * values are converted with the same configuration as the outer call.
     */
    @Override // com.google.gson.JsonDeserializationContext
    public Object deserialize(JsonElement element, Type type) {
        return ((TreeTypeAdapter) this.owner).gson.fromJson(element, type);
    }

    @Override // com.google.gson.JsonSerializationContext
    public JsonElement serialize(Object src) {
        return ((TreeTypeAdapter) this.owner).gson.toJsonTree(src);
    }

    @Override // com.google.gson.JsonSerializationContext
    public JsonElement serialize(Object src, Type type) {
        return ((TreeTypeAdapter) this.owner).gson.toJsonTree(src, type);
    }

    /**
     * Copies the stream into file using a 64 KiB buffer borrowed from the owner's byte pool and
     * returns true only when the copy and the close both finish without IOException. The input
     * stream is left open for the caller, and an existing file is truncated by FileOutputStream.
     */
    @Override // FileEncoder
    public boolean writeStreamToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        // The borrowed array belongs to the pool and must not be kept; the finally block hands it
        // back on success and on failure.
        byte[] buffer = (byte[]) ((ByteArrayPool) this.owner).acquire(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the count actually read is written, so a short final chunk adds no padding.
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Set only after close returns, so an error while flushing on close still reports
            // false.
            success = true;
        } catch (IOException e10) {
            // Level 3 is Log.DEBUG; the failure is logged only when that tag is loggable,
            // otherwise it is silent and the method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e10);
            }
        } finally {
            if (outputStream != null) {
                try {
                    // Closes the file when the copy failed before the normal close; closing a
                    // FileOutputStream that is already closed has no effect, and errors here are
                    // ignored.
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) this.owner).release(buffer);
        }
        return success;
    }

    /**
     * Kind 19: owner is a new DigestPool given this instance, whose createMessageDigest provides
     * the PoolFactory role.
     */
    public AdBridgeRoles() {
        this.kind = 19;
        this.owner = new DigestPool(this);
    }

    /**
     * Pads the view by the insets of the types the holder's side config selects and returns the
     * insets unchanged. With no config or a zero mask the padding is reset to 0, which also
     * discards any padding set earlier.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsHolder holder = (InsetsHolder) this.owner;
        int sides;
        if (holder.sideConfig != null) {
            sides = holder.sideConfig.getSides();
        } else {
            sides = 0;
        }
        // sides is a WindowInsetsCompat type mask; e.g. if it selects only a 48-pixel navigation
        // bar at the bottom, the padding becomes left 0, top 0, right 0, bottom 48.
        if (sides != 0) {
            Insets typeInsets = insets.getInsets(sides);
            view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        return insets;
    }

    /**
     * Kind 18 yields a TypedLoader in mode 1, any other kind a BridgeLoader; both need owner to be
     * an AdBridgeRoles, and registry is not consulted.
     */
    @Override // DataLoaderFactory
    public DataLoader createTask(LoaderRegistry registry) {
        switch (this.kind) {
            case 18:
                return new TypedLoader((AdBridgeRoles) this.owner, 1);
            default:
                return new BridgeLoader((AdBridgeRoles) this.owner);
        }
    }

    /**
     * Returns the "lottie_network_cache" directory under the app's cache dir, creating it on
     * demand; a plain file with that name is deleted first so mkdirs can create the directory in
     * its place.
     */
    public final File getNetworkCacheDir() {
        CacheHost cacheHost = (CacheHost) this.owner;
        File file = new File(cacheHost.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Reward-ad click: owner must be a GdtRewardLoader whatever the kind. Nothing is sent until
     * the loader holds an ad whose listener is set; the message goes to that ad's listener, filled
     * by AdUtils.putPair from event 60004, the keys -99999987 and -99999985, and Void.class.
     */
    @Override
    public void onADClick() {
        AdLog.debug("adn onADClick");
        Object obj = this.owner;
        if (((GdtRewardLoader) obj).ad != null) {
            GdtRewardAd rewardAd = ((GdtRewardLoader) obj).ad;
            if (rewardAd.listener != null) {
                SparseArray sparseArray = new SparseArray();
                AdUtils.putPair(60004, sparseArray, -99999987, -99999985, Void.class);
                rewardAd.listener.apply(sparseArray);
            }
        }
    }

    /**
     * Clicks are reported by kind: 3 full-screen and 4 interstitial send 60004 to the ad's
     * listener, 8 and 9 notify native adapters, and any other kind is treated as a banner adapter
     * reporting 1009 through mGMAd.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 3:
                AdLog.debug("onADClicked");
                GdtFullScreenAd fullScreenAd = ((GdtFullScreenLoader) this.owner).ad;
                if (fullScreenAd != null && fullScreenAd.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    // Key -99999987 carries the event code and -99999985 a value slot, here
                    // Void.class; the same pair of keys recurs in the other messages here,
                    // directly or through AdUtils.putPair.
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAd.listener.apply(sparseArray);
                }
                break;
            case 4:
                AdLog.debug("onADClicked");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.owner).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60004);
                    sparseArray2.put(-99999985, Void.class);
                    interstitialAd.listener.apply(sparseArray2);
                }
                break;
            case 8:
                ((GdtNativeAdapter) this.owner).notifyOnClickAd();
                break;
            case 9:
                ((GdtNativeDrawAdapter) this.owner).notifyOnClickAd();
                break;
            // Banner codes differ from the full-screen and interstitial ones: a click is 1009
            // here, not 60004.
            default:
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) this.owner;
                if (bannerAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdUtils.putPair(1009, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAdapter.mGMAd.apply(sparseArray3);
                }
                break;
        }
    }

    /**
     * Reward-ad close, reported as 60006 under the same owner type and guards as onADClick.
     */
    @Override
    public void onADClose() {
        AdLog.debug("adn onADClose");
        Object obj = this.owner;
        if (((GdtRewardLoader) obj).ad != null) {
            GdtRewardAd rewardAd = ((GdtRewardLoader) obj).ad;
            if (rewardAd.listener != null) {
                SparseArray sparseArray = new SparseArray();
                AdUtils.putPair(60006, sparseArray, -99999987, -99999985, Void.class);
                rewardAd.listener.apply(sparseArray);
            }
        }
    }

    /**
     * Kinds 3 and 4 report 60006 to the ad's listener when both exist; any other kind is a banner
     * and reports 1014 through mGMAd when it is set.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 3:
                AdLog.debug("onADClose");
                GdtFullScreenAd fullScreenAd = ((GdtFullScreenLoader) this.owner).ad;
                if (fullScreenAd != null && fullScreenAd.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAd.listener.apply(sparseArray);
                }
                break;
            case 4:
                AdLog.debug("onADClose");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.owner).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60006);
                    sparseArray2.put(-99999985, Void.class);
                    interstitialAd.listener.apply(sparseArray2);
                }
                break;
            default:
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) this.owner;
                if (bannerAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdUtils.putPair(1014, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAdapter.mGMAd.apply(sparseArray3);
                }
                break;
        }
    }

    /**
     * Ignored; the only error reports in this class come from onNoAD, onError and onVideoError.
     */
    @Override
    public void onADError(AdError adError) {
    }

    /**
     * Ignored; the reward role forwards onADShow instead.
     */
    @Override
    public void onADExpose() {
    }

    /**
     * Kind 8 notifies a GdtNativeAdapter; any other kind is assumed to own a GdtNativeDrawAdapter.
     */
    @Override
    public void onADExposed() {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 8:
                ((GdtNativeAdapter) obj).notifyOnShowAd();
                break;
            default:
                ((GdtNativeDrawAdapter) obj).notifyOnShowAd();
                break;
        }
    }

    /**
     * Exposure is 60009 for full-screen (3) and interstitial (4) ads and 1008 for banners, meaning
     * any other kind.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 3:
                AdLog.debug("onADExposure");
                GdtFullScreenAd fullScreenAd = ((GdtFullScreenLoader) this.owner).ad;
                if (fullScreenAd != null && fullScreenAd.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    fullScreenAd.listener.apply(sparseArray);
                }
                break;
            case 4:
                AdLog.debug("onADExposure");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.owner).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60009);
                    sparseArray2.put(-99999985, Void.class);
                    interstitialAd.listener.apply(sparseArray2);
                }
                break;
            default:
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) this.owner;
                if (bannerAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray3 = new SparseArray<>();
                    AdUtils.putPair(1008, sparseArray3, -99999987, -99999985, Void.class);
                    bannerAdapter.mGMAd.apply(sparseArray3);
                }
                break;
        }
    }

    /**
     * Kind 3 ignores leaving the app; kind 4 reports 60012 to the interstitial's listener, and
     * banners report 1016 through mGMAd.
     */
    @Override
    public void onADLeftApplication() {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 3:
                break;
            case 4:
                AdLog.debug("onADLeftApplication");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) obj).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdUtils.putPair(60012, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(sparseArray);
                }
                break;
            default:
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) obj;
                if (bannerAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray2 = new SparseArray<>();
                    AdUtils.putPair(1016, sparseArray2, -99999987, -99999985, Void.class);
                    bannerAdapter.mGMAd.apply(sparseArray2);
                }
                break;
        }
    }

    /**
     * Reward-ad load: ensureAd is called before rewardLoader.ad is read for key 50005, and the
     * load event 60000 goes to the loader's listener, unlike the click and close events, which go
     * to the ad's listener.
     */
    @Override
    public void onADLoad() {
        AdLog.debug("adn onADLoad");
        GdtRewardLoader rewardLoader = (GdtRewardLoader) this.owner;
        if (rewardLoader.listener != null) {
            rewardLoader.ensureAd();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            // Load results put null, not Void.class, in the value slot.
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardLoader.ad);
            rewardLoader.listener.apply(sparseArray);
        }
    }

    /**
     * Wraps each loaded SDK item in a new wrapper, marked open and given its own event listener,
     * and delivers the list under 50015 with event 60000. Kind 2 builds GdtNativeAd for a
     * GdtNativeLoader; any other kind builds GdtFeedAd for a GdtFeedLoader. A null list or a
     * missing listener sends nothing, while an empty list is still delivered.
     */
    @Override
    public void onADLoaded(List list) {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 2:
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtNativeLoader nativeLoader = (GdtNativeLoader) obj;
                if (nativeLoader.listener != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    // Sized to the incoming count; the SDK's order is kept.
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        GdtNativeAd nativeAd = new GdtNativeAd();
                        nativeAd.closed = false;
                        // The listener is created with this wrapper, so its callbacks refer to
                        // this one ad.
                        nativeAd.eventListener = new GdtNativeAdListener(nativeAd);
                        nativeAd.adData = data;
                        arrayList.add(nativeAd);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeLoader.listener.apply(sparseArray);
                }
                break;
            default:
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtFeedLoader feedLoader = (GdtFeedLoader) obj;
                if (feedLoader.listener != null && list != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        GdtFeedAd feedAd = new GdtFeedAd();
                        feedAd.closed = false;
                        feedAd.eventListener = new GdtFeedAdListener(feedAd);
                        feedAd.adData = data;
                        arrayList2.add(feedAd);
                    }
                    sparseArray2.put(50015, arrayList2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    feedLoader.listener.apply(sparseArray2);
                }
                break;
        }
    }

    /**
     * Kind 3 ignores opening; every other kind is treated as an interstitial and reports 60011.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 3:
                break;
            default:
                AdLog.debug("onADOpened");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.owner).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdUtils.putPair(60011, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * Load success by kind: full-screen and interstitial send 60008 with the ad under 50005,
     * making the ad first if needed. Banners report once only, guarded by resultSent, which onNoAD
     * also sets, so whichever of success or failure arrives first wins.
     */
    @Override
    public void onADReceive() {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 3:
                AdLog.debug("adn onADReceive");
                GdtFullScreenLoader fullScreenLoader = (GdtFullScreenLoader) obj;
                if (fullScreenLoader.listener != null) {
                    fullScreenLoader.ensureAd();
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, fullScreenLoader.ad);
                    fullScreenLoader.listener.apply(sparseArray);
                }
                break;
            case 4:
                AdLog.debug("adn onADReceive");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) obj;
                if (interstitialLoader.listener != null) {
                    // Reuses the ad from an earlier receive, otherwise wraps the loader's SDK
                    // interstitial, so repeated receives deliver the same wrapper.
                    if (interstitialLoader.ad == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitial;
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.interstitial = unifiedInterstitialAD;
                        interstitialLoader.ad = interstitialAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, interstitialLoader.ad);
                    interstitialLoader.listener.apply(sparseArray2);
                }
                break;
            default:
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) obj;
                if (!bannerAdapter.resultSent) {
                    bannerAdapter.resultSent = true;
                    // A price is set only when the banner view exists, but success is reported
                    // even without it.
                    if (bannerAdapter.bannerAd != null) {
                        // Client bidding passes the raw eCPM with negatives clamped to 0, e.g. -1
                        // becomes 0 and 350 stays 350; multi bidding passes the eCPM level
                        // instead; with neither, no price is set.
                        if (bannerAdapter.loader.adapter.isClientBidding()) {
                            int ecpm = ((GdtBannerAdapter) this.owner).bannerAd.getECPM();
                            if (ecpm <= 0) {
                                ecpm = 0;
                            }
                            ((GdtBannerAdapter) this.owner).setCpm(ecpm);
                        } else if (((GdtBannerAdapter) this.owner).loader.adapter.isMultiBidding()) {
                            GdtBannerAdapter biddingAdapter = (GdtBannerAdapter) this.owner;
                            biddingAdapter.setCpmLevel(biddingAdapter.bannerAd.getECPMLevel());
                        }
                    }
                    GdtBannerAdapter loadedAdapter = (GdtBannerAdapter) this.owner;
                    // Success goes out on the first receive whether or not a price was set.
                    loadedAdapter.loader.adapter.notifyAdSuccess(loadedAdapter, loadedAdapter.mGMAd);
                }
                break;
        }
    }

    /**
     * Reward-ad show, reported as 60002 to the ad's listener once the ad and its listener exist.
     */
    @Override
    public void onADShow() {
        AdLog.debug("adn onADShow");
        Object obj = this.owner;
        if (((GdtRewardLoader) obj).ad != null) {
            GdtRewardAd rewardAd = ((GdtRewardLoader) obj).ad;
            if (rewardAd.listener != null) {
                SparseArray sparseArray = new SparseArray();
                AdUtils.putPair(60002, sparseArray, -99999987, -99999985, Void.class);
                rewardAd.listener.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Dialog button presses go to the init config's callback as event 8212, with the pressed
     * button under 8095; without a config or callback nothing is sent.
     */
    @Override
    public void onButtonClick(int button) {
        Object obj = this.owner;
        if (((GdtInitAdapter) obj).config != null && ((GdtInitAdapter) obj).config.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdUtils.putPair(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, button);
            ((GdtInitAdapter) this.owner).config.getInitCallback().apply(sparseArray);
        }
    }

    /**
     * Reward-ad failure: event 60001 with the SDK error wrapped in a GdtError under 50006, sent to
     * the loader's listener with null in the value slot.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.debug("adnOnError adError = " + adError);
        GdtRewardLoader rewardLoader = (GdtRewardLoader) this.owner;
        if (rewardLoader.listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new GdtError(adError));
            rewardLoader.listener.apply(sparseArray);
        }
    }

    /**
     * No fill by kind: native (2), full-screen (3) and interstitial (4) send 60001 with a GdtError
     * under 50006, feed (6) delegates to GdtFeedLoader.notifyError, and any other kind is a
     * banner.
     */
    @Override
    public void onNoAD(AdError adError) {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 2:
                AdLog.debug("onNoAD adError = " + adError);
                GdtNativeLoader nativeLoader = (GdtNativeLoader) obj;
                if (nativeLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new GdtError(adError));
                    nativeLoader.listener.apply(sparseArray);
                }
                break;
            case 3:
                AdLog.debug("adnOnError adError = " + adError);
                GdtFullScreenLoader fullScreenLoader = (GdtFullScreenLoader) obj;
                if (fullScreenLoader.listener != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new GdtError(adError));
                    fullScreenLoader.listener.apply(sparseArray2);
                }
                break;
            case 4:
                AdLog.debug("adnOnError adError = " + adError);
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) obj;
                if (interstitialLoader.listener != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new GdtError(adError));
                    interstitialLoader.listener.apply(sparseArray3);
                }
                break;
            case 6:
                AdLog.debug("onNoAD adError = " + adError);
                GdtFeedLoader.notifyError((GdtFeedLoader) obj, adError);
                break;
            default:
                // A banner fails once only through resultSent; a null error becomes code -1 with a
                // fixed fallback message.
                GdtBannerAdapter bannerAdapter = (GdtBannerAdapter) obj;
                if (!bannerAdapter.resultSent) {
                    bannerAdapter.resultSent = true;
                    bannerAdapter.loader.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "位置错误");
                }
                break;
        }
    }

    /**
     * Render results are not forwarded in any role.
     */
    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Reward granted: 60007 with the SDK's reward map attached as given under 50010.
     */
    @Override
    public void onReward(Map map) {
        AdUtils.logWithValue("adn onReward map = ", map);
        Object obj = this.owner;
        if (((GdtRewardLoader) obj).ad != null) {
            GdtRewardAd rewardAd = ((GdtRewardLoader) obj).ad;
            if (rewardAd.listener != null) {
                SparseArray sparseArray = new SparseArray();
                AdUtils.putPair(60007, sparseArray, -99999987, -99999985, Void.class);
                sparseArray.put(50010, map);
                rewardAd.listener.apply(sparseArray);
            }
        }
    }

    /**
     * Cached video is 60003 with the ad under 50005: kind 3 serves full-screen loaders, kind 4
     * ignores it, and any other kind is treated as a reward loader.
     */
    @Override
    public void onVideoCached() {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 3:
                AdLog.debug("adn onVideoCached");
                GdtFullScreenLoader fullScreenLoader = (GdtFullScreenLoader) obj;
                if (fullScreenLoader.listener != null) {
                    fullScreenLoader.ensureAd();
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, fullScreenLoader.ad);
                    fullScreenLoader.listener.apply(sparseArray);
                }
                break;
            case 4:
                break;
            default:
                AdLog.debug("adn onVideoCached");
                GdtRewardLoader rewardLoader = (GdtRewardLoader) obj;
                if (rewardLoader.listener != null) {
                    rewardLoader.ensureAd();
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, rewardLoader.ad);
                    rewardLoader.listener.apply(sparseArray2);
                }
                break;
        }
    }

    /**
     * Reward video finished, reported as 60005 to the ad's listener.
     */
    @Override
    public void onVideoComplete() {
        AdLog.debug("adn onVideoComplete");
        Object obj = this.owner;
        if (((GdtRewardLoader) obj).ad != null) {
            GdtRewardAd rewardAd = ((GdtRewardLoader) obj).ad;
            if (rewardAd.listener != null) {
                SparseArray sparseArray = new SparseArray();
                AdUtils.putPair(60005, sparseArray, -99999987, -99999985, Void.class);
                rewardAd.listener.apply(sparseArray);
            }
        }
    }

    /**
     * Kind 1 ignores it; other kinds send 60010 with a GdtError under 50006 to a
     * GdtExpressLoader's listener, and the view argument is only logged.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        switch (this.kind) {
            case 1:
                break;
            default:
                AdLog.debug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                GdtExpressLoader expressLoader = (GdtExpressLoader) this.owner;
                if (expressLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new GdtError(adError));
                    expressLoader.listener.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * These express video events are ignored in every role.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j2) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Kind 1 ignores it; other kinds send 60005, the same code the reward role uses for
     * completion, to the express loader's listener.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
            case 1:
                break;
            default:
                AdLog.debug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                GdtExpressLoader expressLoader = (GdtExpressLoader) this.owner;
                if (expressLoader.listener != null) {
                    SparseArray sparseArray = new SparseArray();
                    AdUtils.putPair(60005, sparseArray, -99999987, -99999985, Void.class);
                    expressLoader.listener.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * Kinds 22 and 23 append their owning fragment to the default text; other kinds use
     * Object.toString alone.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                return super.toString() + "{fragment=" + (ManagerFragment) this.owner + "}";
            case 23:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.owner + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 21 owns a new SHA-256 digest pool. Every other kind owns a new AdBridgeRoles of kind 17
     * whose owner is this instance, which links the two objects to each other.
     */
    public AdBridgeRoles(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.owner = new AdBridgeRoles();
                break;
            default:
                // The inner instance receives this before this constructor returns; the general
                // constructor only stores the reference.
                this.owner = new AdBridgeRoles(this, 17);
                break;
        }
    }

    /**
     * General constructor: owner's type must match what the methods for this kind cast it to.
     */
    public AdBridgeRoles(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Copies the stream into a file with a temporary name in the network cache dir and returns it,
     * overwriting any file of that name; the input stream is closed on every path, even when
     * opening the file fails.
     */
    public File cacheStream(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
        File file = new File(getNetworkCacheDir(), buildCacheName(str, fileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // A 1 KiB local buffer, unlike the pooled one in writeStreamToFile.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Prefixes "lottie_cache_" to the key with every run of non-word characters removed, then adds
     * ".temp" before the type's suffix when temporary; e.g. key "anim/run-1.json" with a ".json"
     * suffix gives "lottie_cache_animrun1json.temp.json".
     */
    public static String buildCacheName(String str, CacheFileType fileType, boolean temporary) {
        StringBuilder sb2 = new StringBuilder("lottie_cache_");
        // Keys that differ only in non-word characters, such as "a-b" and "ab", map to the same
        // file name.
        sb2.append(str.replaceAll("\\W+", ""));
        sb2.append(temporary ? ".temp" + fileType.suffix : fileType.suffix);
        return sb2.toString();
    }
}
