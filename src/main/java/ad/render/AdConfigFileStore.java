/*
 * Serves several unrelated roles through one untyped resources field, and each method assumes a
 * runtime type for it. The file methods need a File work directory, the track-description methods
 * need Android Resources, collectLiveReferences needs an ArrayList of weak references, and
 * onComplete needs a CallbackFutureAdapter.Completer. The file methods write and read whole byte
 * arrays in the work directory. An entry counts as readable only when both the data file and a
 * companion file with a _SUCCESS suffix exist. getDescription first settles on a track type, then
 * joins flags, language, resolution, channel layout and bitrate through joinNonEmpty. A method
 * whose cast does not match the stored object throws ClassCastException.
 */
package ad.render;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.player.listener.TrackFormat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.lorvibex.R;
import futures.CallbackFutureAdapter;
import mediautil.MimeTypeHelper;
import mediautil.SdkInfo;
import moviedata.MovieDataError;
import moviedata.MovieDataErrorCode;
import storage.ReadResult;
import storage.WriteResult;
import tracks.TrackDescriptionProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Locale;

public final class AdConfigFileStore implements TrackDescriptionProvider, OnCompleteListener {
    /**
     * Holds whatever the constructor received or built; only collectLiveReferences reassigns it
     * afterwards.
     */
    public Object resources;

    /**
     * This constructor and the Object one store their argument unchanged, so which methods work
     * depends on the argument's runtime type.
     */
    public AdConfigFileStore(@NonNull final Resources backing) {
        this.resources = backing;
    }

    public AdConfigFileStore(Object backing) {
        this.resources = backing;
    }

    /**
     * Kind 3 starts an empty weak-reference list for collectLiveReferences; any other kind stores
     * a new l_2 built with 1048576.
     */
    public AdConfigFileStore(int kind) {
        switch (kind) {
            case 3:
                resources = new ArrayList<>();
                return;
            default:
                resources = new com.talbeza.bookreader.l_2(1048576);
                return;
        }
    }

    public AdConfigFileStore() {}

    @NonNull
    public File fileFor(@NonNull final String fileName) {
        // resources must be a File naming the directory that all entry files live in.
        final File workDir = (File) this.resources;
        return new File(workDir, fileName);
    }

    @NonNull
    public WriteResult writeFile(@NonNull final String workDir, @NonNull final byte[] data) {
        FileOutputStream stream = null;
        try {
            final File temporaryFile = fileFor(workDir);
            final FileOutputStream out = new FileOutputStream(temporaryFile);
            stream = out;
            out.write(data);
            // With ownerOnly false the file becomes readable by all users. If that cannot be set,
            // STORAGE_ERROR is returned without a flush or sync, and the finally block still
            // closes the stream.
            if (!temporaryFile.setReadable(true, false)) {
                return WriteResult.failure(MovieDataErrorCode.STORAGE_ERROR);
            }
            out.flush();
            // sync forces the written bytes down to the storage device, so success is only
            // reported after the data has reached it.
            out.getFD().sync();
            return new WriteResult(true, null, null);
        } catch (IOException e) {
            Log.getStackTraceString(e);
            final MovieDataErrorCode backing =
                    MovieDataErrorCode.STORAGE_ERROR;
            return new WriteResult(false, new MovieDataError(backing, null, e, null), null);
        } finally {
            // A return inside finally replaces whatever the try or catch block returned, so a
            // close failure turns even a successful write into a STORAGE_ERROR result.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                    final MovieDataErrorCode symbol =
                            MovieDataErrorCode.STORAGE_ERROR;
                    return new WriteResult(false, new MovieDataError(symbol, null, e, null), null);
                }
            }
        }
    }

    public void deleteFiles(@NonNull final String fileName) {
        {
            // The marker is deleted first, so if deleting the data file then fails, the entry
            // still fails hasCompleteMarker and readFile rejects it. Both delete results are
            // ignored.
            File fileToDelete = fileFor(fileName + "_SUCCESS");
            boolean result = fileToDelete.delete();
        }
        {
            File fileToDelete = fileFor(fileName);
            boolean result = fileToDelete.delete();
        }
    }

    public void collectLiveReferences(@NonNull AbstractCollection dst) {
        ArrayList<WeakReference<Object>> remaining = new ArrayList<>();
        // resources must hold the ArrayList of WeakReference created by the kind-3 constructor.
        for (WeakReference<Object> ref : (ArrayList<WeakReference<Object>>) resources) {
            Object callback = ref.get();
            if (callback != null) {
                remaining.add(ref);
                dst.add(callback);
            }
        }
        // Keeps only the references that are still live. For example, the list [a, cleared, b]
        // adds a and b to dst and leaves a two-element list in resources.
        resources = remaining;
    }

    @NonNull
    public ReadResult readFile(@NonNull final String fileId) {
        final byte[] object;
        FileInputStream stream = null;
        try {
            // An incomplete entry's leftover files are deleted, and a STORAGE_ERROR result with no
            // cause is returned.
            if (!hasCompleteMarker(fileId)) {
                deleteFiles(fileId);
                return new ReadResult(false,
                        new MovieDataError(MovieDataErrorCode.STORAGE_ERROR, null, null, null), null);
            }
            stream = new FileInputStream(fileFor(fileId));
            // The array is sized from the channel's size at this moment, cast to int.
            object = new byte[(int) stream.getChannel().size()];
            stream.read(object);
            return new ReadResult(true, null, object);
        } catch (IOException e) {
            Log.getStackTraceString(e);
            final MovieDataErrorCode symbol =
                    MovieDataErrorCode.STORAGE_ERROR;
            return new ReadResult(false, new MovieDataError(symbol, null, e, null), null);
        } finally {
            // As in writeFile, a failed close overrides the returned result, including a
            // successful read.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                    final MovieDataErrorCode symbol =
                            MovieDataErrorCode.STORAGE_ERROR;
                    return new ReadResult(false, new MovieDataError(symbol, null, e, null), null);
                }
            }
        }
    }

    public boolean hasCompleteMarker(@NonNull final String fileId) {
        // Both files must exist; either the marker or the data file alone counts as incomplete.
        return fileFor(fileId + "_SUCCESS").exists() && fileFor(fileId).exists();
    }

    @Override
    public String getDescription(TrackFormat stringOrNull) {
        final String track = stringOrNull.sampleMimeType;
        // Below, track type 2 is treated as video and 1 as audio; -1 means the helper could not
        // tell the type from sampleMimeType.
        int mimiType = MimeTypeHelper.getTrackType(track);
        final int treeIndex = stringOrNull.channelCount;
        final int layoutBounds = stringOrNull.height;
        final int descString = stringOrNull.width;
        // The guess tries these in order: the first codec with a video MIME type, then the first
        // audio codec, then any known width or height (video), then any known channel count or
        // sample rate (audio). Otherwise the type stays -1. For example, no codecs with width 1280
        // and height -1 gives video.
        if (mimiType == -1) {
            // trackType unknown. We should guess it.
            final String codecs = stringOrNull.codecs;
            String videoMimeType = null;
            if (codecs != null) {
                // codecs is split on commas together with any whitespace around them; an empty
                // string yields no entries.
                final String[] codecList = TextUtils.isEmpty(codecs)
                        ? new String[0]
                        : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    final String mimeType = MimeTypeHelper.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypeHelper.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            if (videoMimeType != null) {
                mimiType = 2;
            } else {
                String audioMimeType = null;
                if (codecs != null) {
                    final String[] codecList = TextUtils.isEmpty(codecs)
                            ? new String[0]
                            : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList) {
                        final String mimeType = MimeTypeHelper.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypeHelper.isAudio(mimeType)) {
                            audioMimeType = mimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType != null) {
                    mimiType = 1;
                } else if (descString != -1 || layoutBounds != -1) {
                    mimiType = 2;
                } else if (treeIndex != -1 || stringOrNull.sampleRate != -1) {
                    mimiType = 1;
                } else {
                    mimiType = -1;
                }
            }
        }
        final Resources r = (Resources) this.resources;
        final String s2 = "";
        final int i = stringOrNull.bitrate;
        final String s;
        if (mimiType == 2) {
            // flags[, resolution][, bitrate]
            final String p = i != -1 ? r.getString(R.string.exo_track_bitrate, i / 1000000.0f) : s2;

            String resolution = "" ;
            // The resolution text appears only when both width and height are known.
            if(descString != -1 & layoutBounds != -1){
                resolution = r.getString(R.string.exo_track_resolution, descString, layoutBounds);
            }


            // Video parts go in the order role flags, resolution, bitrate, and empty parts are
            // skipped.
            s = joinNonEmpty(buildFlagsText(stringOrNull), resolution, p);
        } else if (mimiType == 1) {
            // title[, channels][, bitrate]
            final String p;
            if (i != -1) {
                p = r.getString(R.string.exo_track_bitrate, i / 1000000.0f);
            } else {
                p = s2;
            }
            final int u = treeIndex;
            final String typeDescription;
            // Counts below 1, including -1, give no layout text. 1 gives mono, 2 stereo, 6 or 7
            // the 5.1 string, 8 the 7.1 string, and any other count, such as 3 or 10, the generic
            // surround string.
            if (u != -1 && u >= 1) {
                switch (u) {
                    case 1:
                        typeDescription = r.getString(R.string.exo_track_mono);
                        break;
                    case 2:
                        typeDescription = r.getString(R.string.exo_track_stereo);
                        break;
                    case 6:
                    case 7:
                        typeDescription = r.getString(R.string.exo_track_surround_5_point_1);
                        break;
                    case 8:
                        typeDescription = r.getString(R.string.exo_track_surround_7_point_1);
                        break;
                    default:
                        typeDescription = r.getString(R.string.exo_track_surround);
                        break;
                }
            } else {
                typeDescription = s2;
            }
            // Audio parts go in the order language title (or label), channel layout, bitrate.
            s = joinNonEmpty(buildLanguageTitle(stringOrNull), typeDescription, p);
        } else {
            // Tracks of any other type, or still unknown, get only the language title.
            s = buildLanguageTitle(stringOrNull);
        }
        // When every part came out empty, the exo_track_unknown string is returned instead of an
        // empty label.
        if (s.length() == 0) {
            return r.getString(R.string.exo_track_unknown);
        }
        return s;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Cancellation is checked before success, and a failed task must carry an exception. Each
        // outcome goes to the Completer held in resources.
        if (task.isCanceled()) {
            handleCancellationOnBackgroundThread();
            return;
        }

        if (task.isSuccessful()) {
            handleSuccessOnBackgroundThread(task.getResult());
            return;
        }

        Exception exception = task.getException();
        if (exception == null) {
            // A failed task has to carry an exception.
            throw new IllegalStateException();
        }
        handleExceptionOnBackgroundThread(exception);
    }

    private void handleCancellationOnBackgroundThread() {
        CallbackFutureAdapter.Completer hostState = (CallbackFutureAdapter.Completer) resources;

        // attemptedSetting is set even when the future is already gone or complete.
        hostState.attemptedSetting = true;
        CallbackFutureAdapter.SafeFuture dispatcher = hostState.future;
        // The completer's tag, future and cancellationFuture are cleared only when cancel actually
        // takes effect. A null future, or one that is already done, leaves them as they are.
        if (dispatcher != null && dispatcher.delegate.cancel(true)) {
            hostState.tag = null;
            hostState.future = null;
            hostState.cancellationFuture = null;
        }
    }

    private void handleSuccessOnBackgroundThread(Object result) {
        CallbackFutureAdapter.Completer hostState = (CallbackFutureAdapter.Completer) resources;

        hostState.attemptedSetting = true;
        CallbackFutureAdapter.SafeFuture dispatcher = hostState.future;
        // Same clearing rule as for cancellation, applied only when set accepts the result.
        if (dispatcher != null && dispatcher.delegate.set(result)) {
            hostState.tag = null;
            hostState.future = null;
            hostState.cancellationFuture = null;
        }
    }

    private void handleExceptionOnBackgroundThread(@NonNull Exception exception) {
        CallbackFutureAdapter.Completer hostState = (CallbackFutureAdapter.Completer) resources;

        hostState.attemptedSetting = true;
        CallbackFutureAdapter.SafeFuture dispatcher = hostState.future;
        // Same clearing rule, applied only when setException accepts the exception.
        if (dispatcher != null && dispatcher.delegate.setException(exception)) {
            hostState.tag = null;
            hostState.future = null;
            hostState.cancellationFuture = null;
        }
    }

    @NonNull
    public String buildLanguageTitle(TrackFormat t) {
        String languageTitle = "";
        final String languageString = t.language;
        // An empty language or "und" yields no language text, so the title falls back to the flags
        // or the label.
        if (!TextUtils.isEmpty(languageString) && !"und".equals(languageString)) {
            final Locale locale;
            // On API 21 and up the string is parsed as a language tag; older versions treat the
            // whole string as a bare language code.
            if (SdkInfo.sdkInt >= 21) {
                locale = Locale.forLanguageTag(languageString);
            } else{
                locale = new Locale(languageString);
            }
            final Locale defaultForDisplay;
            // On API 24 and up the display-category default locale names the language, since it
            // can differ from the format locale.
            if (SdkInfo.sdkInt >= 24) {
                defaultForDisplay = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                defaultForDisplay = Locale.getDefault();
            }
            final String languageDisplay = locale.getDisplayName(defaultForDisplay);
            if (!TextUtils.isEmpty(languageDisplay)) {
                languageTitle = languageDisplay;
                try {
                    // The first code point, not the first char, is upper-cased so that surrogate
                    // pairs stay whole; for example, "français" becomes "Français".
                    final int off = languageDisplay.offsetByCodePoints(0, 1);
                    languageTitle = languageDisplay.substring(0, off).toUpperCase(defaultForDisplay)
                            + languageDisplay.substring(off);
                } catch (final IndexOutOfBoundsException e) {
                    // Keep the display name without capitalization.
                }
            }
        }
        // Join the language with the role flags, falling back to the label.
        String Title = joinNonEmpty(languageTitle, buildFlagsText(t));
        // When both the language and the flags are empty the label is used, and a missing label
        // becomes "", so the method never returns null.
        if (TextUtils.isEmpty(Title)) {
            Title = t.label;
            if (TextUtils.isEmpty(Title)) {
                Title = "";
            }
        }
        return Title;
    }

    @NonNull
    public String buildFlagsText(TrackFormat trackStore) {
        // Role bits are tested in a fixed order: 2 for alternate, 4 for supplementary, 8 for
        // commentary, then either bit of 0x440 for closed captions. For example, roleFlags 10
        // yields alternate and commentary joined as a list.
        int lang = trackStore.roleFlags & 2;
        final Resources r1 = (Resources) this.resources;
        String This = lang != 0 ? r1.getString(R.string.exo_track_role_alternate) : "";
        int avoidancetrackID = trackStore.roleFlags;
        if ((avoidancetrackID & 4) != 0) {
            This = joinNonEmpty(This, r1.getString(R.string.exo_track_role_supplementary));
        }
        if ((avoidancetrackID & 8) != 0) {
            This = joinNonEmpty(This, r1.getString(R.string.exo_track_role_commentary));
        }
        if ((avoidancetrackID & 0x440) != 0) {
            This = joinNonEmpty(This, r1.getString(R.string.exo_track_role_closed_captions));
        }
        return This;
    }

    @NonNull
    public String joinNonEmpty(@NonNull String... strings) {
        String result = "";
        for (String s : strings) {
            if (s.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = s;
                } else {
                    result = ((Resources) this.resources).getString(R.string.exo_item_list, result, s);
                }
            }
        }
        return result;
    }


    /**
     * Return Config file name
     */
    @NonNull
    public static String adConfigFileName(long start) {
        // The value is written in decimal; for example, 42 gives "adcfg-42.json", and a negative
        // value keeps its minus sign.
        return "adcfg-" + Long.toString(start) + ".json";
    }
}
