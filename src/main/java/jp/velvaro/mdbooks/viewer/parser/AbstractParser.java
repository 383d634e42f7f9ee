/*
 * Runs a subclass's parseContent on an AsyncTask over a ContentReader. start2 registers this
 * object as the reader's listener, opens the reader and starts the first task, and each item the
 * reader adds later starts another task. Open failures and exceptions thrown while parsing reach
 * the Parser.Listener through fail.
 */
package jp.velvaro.mdbooks.viewer.parser;

import android.os.AsyncTask;

import java.io.IOException;

import jp.velvaro.mdbooks.io.ContentReader;

abstract class AbstractParser implements Parser, ContentReader.Listener {

    public class ParseTask extends AsyncTask<Void, Integer, Exception> {

        @Override
        public void onPreExecute() {
            // Storing the running task lets stop() wait on it, and each new run replaces the
            // reference.
            parseTask = this;
        }

        @Override
        public Exception doInBackground(Void... params) {
            try {
                if (!parseContent()) {
                    // cancel(false) makes AsyncTask call onCancelled instead of onPostExecute, so
                    // a pass that finds the content not ready reports nothing and waits for the
                    // next added item.
                    cancel(false);
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Exception exception) {
            fail(exception);
        }
    }

    public transient ContentReader reader;
    public transient Parser.Listener listener;
    public transient ParseTask parseTask;
    public boolean failed;

    public AbstractParser() {
    }

    public abstract boolean parseContent() throws Exception;

    public void stop() {
        if (parseTask != null) {
            try {
                // Blocks the calling thread until the background parse finishes, and clearing the
                // listener afterwards stops later callbacks.
                parseTask.get();  // wait
            } catch (Exception e) {
                e.printStackTrace();
            }

            parseTask = null;
            listener = null;
        }
    }

    public void fail(Exception e) {
        // Ensures the listener hears at most one error, however many times fail is called.
        if (failed) {
            return;
        }
        failed = true;

        if (listener != null) {
            listener.onError(e);
        }
    }

    public void start2(ContentReader reader, Parser.Listener listener) {
        this.reader = reader;
        this.listener = listener;

        reader.setListener(this);
        try {
            reader.open();
        } catch (IOException e) {
            fail(e);
            return;
        }

        runParseTask();
    }

    public final void runParseTask() {
        new ParseTask().execute();
    }

    @Override
    public void onAddItem(int index) {
        runParseTask();
    }
}
