package app.ads3;

import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.maio.sdk.android.HtmlBasedAdActivity;

public final class HtmlArchive {
    public final String zipPath;
    public final String directory;
    public String indexUrl;
    /**
     * Created during construction, so it is bound to the constructing thread's Looper.
     */
    public final Handler handler = new Handler();
    
    public HtmlArchive(HtmlBasedAdActivity hbAdActivity, String zipPath, int unique) {
        this.zipPath = zipPath;
        // Example: unique 7 gives <filesDir>/WebApiManager/htmls/7, so distinct values keep
        // archives apart.
        this.directory = hbAdActivity.getFilesDir().getAbsolutePath() + "/WebApiManager/htmls/" + String.valueOf(unique);
        File file = new File(this.directory);
        if(!file.exists()) {
            file.mkdirs();
        }
    }
    
    public static void unzip(HtmlArchive ha) throws Exception {
        try {
            // Entries go under <directory>/output/; the trailing slash lets entry names be
            // appended directly.
            final String path = ha.directory + "/output/";
            final File destinationDirectory = new File(path);
            // Resolved once before extraction, so each entry's canonical path can be checked
            // against it.
            final String canonicalParentPath = destinationDirectory.getCanonicalPath();
            if(destinationDirectory.exists()) {
                destinationDirectory.delete();
            }
            destinationDirectory.mkdirs();
            final byte[] buffer = new byte[1024];
            final FileInputStream fileInputStream = new FileInputStream(ha.zipPath);
            final ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            try {
            ZipEntry entry = null;
            List<String> htmlUrls = new ArrayList<>();
            while((entry = zipInputStream.getNextEntry()) != null) {
                final String fnPath = entry.getName();
                final String filename = path + fnPath;
                final File unzipFile = new File(filename);
                // Directory entries are skipped; folders are created from each file's parent path
                // below.
                if(entry.isDirectory()) {
                    continue;
                }
                else {
                    final String canonicalDestinationPath = unzipFile.getCanonicalPath();
                    // Reject entries that would land outside the output directory
                    if(!canonicalDestinationPath.startsWith(canonicalParentPath + File.separator)) {
                        throw new SecurityException();
                    }
                    final File parentDirectory = new File(unzipFile.getParent());
                    if(!parentDirectory.exists()) {
                        parentDirectory.mkdirs();
                    }
                    unzipFile.createNewFile();
                    // Any name containing .html counts; for example, a/b.html is recorded as
                    // <output>/a/b.html.
                    if(fnPath.contains(".html")) {
                        htmlUrls.add(filename);
                    }
                    final FileOutputStream fileOutputStream = new FileOutputStream(filename);
                    try {
                    int count;
                    // read returns -1 at the end of the current entry rather than the whole
                    // archive, so each file gets only its own bytes.
                    while((count = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.flush();
                    } finally {
                    fileOutputStream.close();
                    }
                    zipInputStream.closeEntry();
                }
            }
            // A single HTML file is used whatever its name; with several, the first one in archive
            // order whose path contains index.html wins.
            if(htmlUrls.size() == 1) {
                ha.indexUrl = "file://" + htmlUrls.get(0);
            }
            else {
                String indexUrl = null;
                for(String u:htmlUrls) {
                    if(u.contains("index.html")) {
                        indexUrl = u;
                        break;
                    }
                }
                if(indexUrl != null) {
                    ha.indexUrl = "file://" + indexUrl;
                }
            }
            // Zero HTML files, or several without index.html, leave indexUrl null and end in this
            // exception.
            if(ha.indexUrl == null) {
                throw new Exception("unzip failure: index.html not found");
            }
            } finally {
            zipInputStream.close();
            }
        }
        catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        catch (IOException e2) {
            e2.printStackTrace();
        }
    }
    
}
