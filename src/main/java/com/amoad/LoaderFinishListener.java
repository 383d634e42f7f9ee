/*
 * When a load finishes, drops its tag from the manager's loaders map, so notifyLoader ignores that
 * tag afterwards.
 */
package com.amoad;

class LoaderFinishListener implements AdLoader.OnLoadFinishListener {
    public final AdLoaderManager manager;

    public LoaderFinishListener(AdLoaderManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadFinish(String loaderTag) {
        manager.loaders.remove(loaderTag);
    }
}
