package com.jalreza.vast_player;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.common.Http;
import com.jalreza.common.Log;
import com.jalreza.vast_player.vast.Ad;
import com.jalreza.vast_player.vast.BlockedAdCategories;
import com.jalreza.vast_player.vast.Category;
import com.jalreza.vast_player.vast.Error;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.VAST;
import com.jalreza.vast_player.vast.VASTAdTagURI;
import com.jalreza.vast_player.vast.Wrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Resolves VAST wrapper chains by fetching each ad tag URI on one background thread. It then
 * merges every wrapper into the InLine ads it leads to, and reports the outcome to the listener
 * from that thread.
 */
public class AdstirVastResolver {
    private static final int MAX_RETRY_COUNT = 3;
    private static final int TIMEOUT         = 30000;

    // variable for multi thread
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * reference to context
     */
    private Context context;

    /**
     * user agent
     */
    private String ua;

    /**
     * Deserializer of ADSTIR VAST
     */
    private AdstirVastDeserializer vastDeserializer;

    /**
     * Evaluate VAST Asynchronous. WARNING!!! This method will destroy the model
     *
     * @param vast expected VAST object
     */
    private void evaluateVastAsync(final VAST vast, final AdstirVastResolverListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                resolveAndMergeVast(vast, listener);
            }
        });
        // The queued task still runs after shutdown, but any later execute on this instance is
        // rejected. So initAdstirVast works once per resolver.
        executor.shutdown();
    }

    /**
     * Converting Selected Ad to List<Ad> and merge with wrapper
     *
     * @param ad           InLine or Wrapper Ad
     * @param wrapperErrs  errors of the enclosing wrappers
     * @param wrapperBlock blocked ad categories of the enclosing wrapper
     * @return list of Ad
     */
    @Nullable
    private List<Ad> mergeWrapperAndTrackError(Ad ad, List<Error> wrapperErrs, List<BlockedAdCategories> wrapperBlock) {
        // Returns an empty list when the InLine hits a blocked category or the wrapper's tag URI
        // did not resolve. Returns null when the ad has neither InLine nor Wrapper; callers skip
        // null.
        List<Ad> rt;

        InLine inLine = ad.getInLine();
        Wrapper wrapper = ad.getWrapper();
        if (inLine != null) {
            boolean isCatBlocked = false;
            List<Category> adCategories = inLine.getCategory();
            if(wrapperBlock != null) {
                // Stops at the first blocked category, so each error list is tracked once and not
                // once per matching category.
                for (Category category : adCategories) {
                    for (BlockedAdCategories block : wrapperBlock) {
                        if (block.isBlocked(category)) {
                            isCatBlocked = true;
                            if(wrapperErrs != null){
                                AdstirVastErrorTracker.trackError(wrapperErrs, VASTErrorCode.VIOLATES_WRAPPER_BLOCKED_AD_CATEGORIES_ERROR);
                            }
                            if(wrapper != null) {
                                AdstirVastErrorTracker.trackError(wrapper.getError(), VASTErrorCode.VIOLATES_WRAPPER_BLOCKED_AD_CATEGORIES_ERROR);
                            }
                            AdstirVastErrorTracker.trackError(inLine.getError(), VASTErrorCode.VIOLATES_WRAPPER_BLOCKED_AD_CATEGORIES_ERROR);
                            break;
                        }
                    }
                    if (isCatBlocked) {
                        break;
                    }
                }
            }

            if(isCatBlocked){
                rt = new ArrayList<>();
            }
            else {
                //init return list
                rt = new ArrayList<>(Collections.singletonList(ad));
            }
        } else if (wrapper != null) {
            //check if resolving the ad tag URI failed
            VASTErrorCode err = wrapper.getVastAdTagURI().getCode();
            // Only NO_ERROR continues. Any other code drops this wrapper with an empty list,
            // including no-ad, timeout, chain limit and a tag URI whose code was never set.
            if (err != VASTErrorCode.NO_ERROR) {
                Log.d("error : " + err);
                if(wrapperErrs != null)
                    AdstirVastErrorTracker.trackError(wrapperErrs, err);

                AdstirVastErrorTracker.trackError(wrapper.getError(), err);
                return new ArrayList<>();
            }

            // set nested vast into the new ad
            VAST nestedAdTagURI = wrapper.getVastAdTagURI().getVast();

            // recursive. look for inline or further wrapper
            List<Ad> recursiveAds = new ArrayList<>();

            // Not null here: NO_ERROR is set only together with a fetched VAST in
            // resolveVastWrapper.
            for (Ad nestedAd : nestedAdTagURI.getAd()) {
                // Each nested ad gets a fresh list holding the outer errors plus this wrapper's.
                // Errors found deeper then reach every enclosing wrapper without sharing lists
                // between siblings.
                List<Error> wrapperErrors = new ArrayList<>();
                if(wrapperErrs != null)
                    wrapperErrors.addAll(wrapperErrs);

                wrapperErrors.addAll(wrapper.getError());
                // in case the wrapper flag is disabled and the next ad is a wrapper,
                // track an error and skip that ad.
                if (!wrapper.isFollowAdditionalWrappers() && nestedAd.getWrapper() != null) {
                    AdstirVastErrorTracker.trackError(wrapperErrors, VASTErrorCode.GENERAL_WRAPPER_ERROR);
                    continue;
                }

                List<Ad> adCopies = new ArrayList<>();
                // Only this wrapper's blocked categories are checked against the next level, not
                // those of outer wrappers.
                List<Ad> mergedAds = mergeWrapperAndTrackError(nestedAd, wrapperErrors, wrapper.getBlockedAdCategories());
                if (mergedAds == null)
                    continue;

                for (Ad mergedAd : mergedAds) {
                    // Merging happens as the recursion unwinds, so the innermost wrapper is merged
                    // into the InLine first and the outermost last.
                    mergedAd.mergeWrapperIntoInLine(wrapper);

                    adCopies.add(mergedAd);
                    mergedAd.setParent(nestedAdTagURI);
                }

                recursiveAds.addAll(adCopies);
            }

            //replace current ads with filled ads on wrapper
            nestedAdTagURI.replaceAd(recursiveAds);

            // The returned ads are the nested ones. This ad only loses its wrapper and is not
            // itself part of the result.
            ad.removeWrapper();

            rt = recursiveAds;

        } else {
            rt = null;
        }

        return rt;
    }

    private void resolveAndMergeVast(VAST vast, AdstirVastResolverListener listener) {
        // The order matters: every wrapper chain is fetched first, and the merge step then relies
        // on the codes that fetching set on each tag URI.
        resolveVastWrapper(vast);
        mergeWrapperAndTrackError(vast);

        if (!vast.isValidVast() || vast.isNoAd()) {
            if(listener != null) {
                listener.OnFailToCreateAdstirVastVideo();
            }
            return;
        }

        //process success
        AdstirVastVideo vastVideo = vast.getAdstirVastVideo(context);
        if(listener != null){
            if(vastVideo != null){
                listener.OnCreateAdstirVastVideo(vastVideo);
            }
            else {
                listener.OnFailToCreateAdstirVastVideo();
            }
        }
    }

    /**
     * Resolve vast wrapper by asking request from VAST Ad Tag URL
     * until vast parsed contains InLine or the maximum recursion depth is reached
     *
     * @param vast expected VAST parsed
     */
    private void resolveVastWrapper(VAST vast) {
        resolveVastWrapper(vast, null, 0);
    }

    public void initAdstirVast(Context context, final VAST vast, final AdstirVastResolverListener listener) {
        ua = Http.getUA(context);
        this.context = context;
        vastDeserializer = new AdstirVastDeserializer();

        evaluateVastAsync(vast, listener);
    }

    /**
     * Top-level ads have no enclosing wrapper, so no error list and no blocked categories are
     * passed.
     */
    private void mergeWrapperAndTrackError(VAST vastModel) {
        List<Ad> mergedAds = new ArrayList<>();
        //foreach ad in ads
        for (Ad ad : vastModel.getAd()) {
            List<Ad> tmp = mergeWrapperAndTrackError(ad, null, null);
            if(tmp == null)
                continue;

            for(Ad a : tmp) {
                a.setParent(vastModel);
            }

            mergedAds.addAll(tmp);
        }

        vastModel.replaceAd(mergedAds);

        // Extensions are resolved only after merging, so each InLine already carries its wrappers'
        // data.
        Iterator<Ad> it = vastModel.getAd().iterator();
        while (it.hasNext()) {
            Ad ad = it.next();
            if(ad.getInLine() != null)
                ad.getInLine().resolveExtensions();
        }
    }

    private void resolveVastWrapper(final VAST vast, final Wrapper wrapper, final int recursiveCount) {
        // if recursiveCounter reach maximumRecursiveCounter, stop the operation
        // by reset the parent tag URI
        if (recursiveCount > 5) {
            if (wrapper != null) {
                wrapper.getVastAdTagURI().setVast(null, VASTErrorCode.VAST_WRAPPER_LIMIT_CHAIN_ERROR);
            }
            return;
        }

        //for all ad in vast
        Iterator<Ad> iterator = vast.getAd().iterator();
        while (iterator.hasNext()) {
            Ad ad = iterator.next();

            // check if current ad is a vast wrapper
            Wrapper currentWrapper = ad.getWrapper();
            if (currentWrapper == null)
                continue;

            // get url
            String url = currentWrapper.getVastAdTagURI().getContent();
            // Macros are replaced before the request, on every wrapper level.
            url = AdstirVastAdMacroConverter.ConvertVideoMacro(url);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", ua);

            AdStirHttpClient.AdStirHttpResponse response = null;
            //request desire URL
            for(int i = 0; i < MAX_RETRY_COUNT; ++i) {
                response = new AdStirHttpClient(url, TIMEOUT, headers).get();
                if(response != null)
                    break;
            }

            // check if result is null
            if (response == null) {
                currentWrapper.getVastAdTagURI().setVast(null, VASTErrorCode.VAST_WRAPPER_URI_TIMEOUT);
                continue;
            }

            // check status code
            if (response.getResponseCode() != 200 || TextUtils.isEmpty(response.getResponseBody())) {
                // set wrapper error
                currentWrapper.getVastAdTagURI().setVast(null, VASTErrorCode.GENERAL_WRAPPER_ERROR);
                continue;
            }

            VAST tmpVAST = vastDeserializer.deserializeVast(response.getResponseBody());
            if (tmpVAST == null) {
                currentWrapper.getVastAdTagURI().setVast(null, VASTErrorCode.VAST_WRAPPER_NO_AD_ERROR);
                continue;
            }

            VASTErrorCode parseErr = tmpVAST.getVASTErrorCode();
            // A parse error leaves the tag URI's code unset, so the merge step drops this wrapper.
            if (parseErr != VASTErrorCode.NO_ERROR) {
                continue;
            }

            // recursive. look for inline or further wrapper
            resolveVastWrapper(tmpVAST, currentWrapper, recursiveCount+1);

            // check if error occurred during recursive call. if so stop
            VASTErrorCode error = currentWrapper.getVastAdTagURI().getCode();
            // Inside the recursion, only the depth limit sets this wrapper's own code. Any code
            // other than UNDEFINED means the chain was cut and the fetched VAST is not attached.
            if (error != VASTErrorCode.UNDEFINED) {
                continue;
            }

            // The fetched VAST is kept, but with the no-ad code the merge step still drops this
            // wrapper.
            if(tmpVAST.isNoAd()){
                currentWrapper.getVastAdTagURI().setVast(tmpVAST, VASTErrorCode.VAST_WRAPPER_NO_AD_ERROR);
            }
            else {
                currentWrapper.getVastAdTagURI().setVast(tmpVAST, VASTErrorCode.NO_ERROR);
            }
        }
    }

    public interface AdstirVastResolverListener{
        void OnCreateAdstirVastVideo(@NonNull AdstirVastVideo video);
        void OnFailToCreateAdstirVastVideo();
    }
}
