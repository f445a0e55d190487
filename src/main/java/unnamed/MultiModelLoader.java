/*
 * Combines several Glide model loaders into one. A model is handled if any loader handles it, and
 * buildLoadData gathers the fetchers from every loader that handles the model into a MultiFetcher.
 * The MultiFetcher runs those fetchers in list order and moves on to the next one when a fetcher
 * fails or delivers null. It records failures in a list taken from the shared pool. When the last
 * fetcher fails, it reports one GlideException that wraps a copy of the current failure list, and
 * cleanup returns that list to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    /**
     * Supplies the failure lists of every MultiFetcher this loader creates.
     */
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<ModelLoader<Model, Data>> modelLoaders;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> list, @NonNull Pools.Pool<List<Throwable>> pool) {
        this.modelLoaders = list;
        this.listPool = pool;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> modelLoader : this.modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options decodeOptions) {
        int size = this.modelLoaders.size();
        ArrayList arrayList = new ArrayList(size);
        Key cacheKey = null;
        for (int i3 = 0; i3 < size; i3++) {
            ModelLoader<Model, Data> modelLoader = this.modelLoaders.get(i3);
            if (modelLoader.handles(model)) {
                ModelLoader.LoadData<Data> buildLoadData = modelLoader.buildLoadData(model, i, i2, decodeOptions);
                if (buildLoadData != null) {
                    // Each loader that produces data overwrites the key, so the last one in list
                    // order supplies the combined key: if loaders A and B both succeed, B's
                    // sourceKey is used.
                    cacheKey = buildLoadData.sourceKey;
                    arrayList.add(buildLoadData.fetcher);
                }
            }
        }
        // With no fetchers, null is returned instead of a MultiFetcher, because the MultiFetcher
        // constructor rejects an empty list.
        if (arrayList.isEmpty() || cacheKey == null) {
            return null;
        }
        return new ModelLoader.LoadData<>(cacheKey, new MultiFetcher(arrayList, this.listPool));
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        /**
         * Index of the running fetcher; only startNextOrFail moves it, and only forward.
         */
        public int currentIndex;
        public DataFetcher.DataCallback<? super Data> callback;
        @Nullable
        public List<Throwable> exceptions;
        public final List<DataFetcher<Data>> fetchers;
        /**
         * Set by cancel(); it is checked after each fetch starts and before advancing, so a
         * cancelled load neither moves on nor reports failure.
         */
        public boolean isCancelled;
        public final Pools.Pool<List<Throwable>> pool;
        public Priority priority;

        public MultiFetcher(@NonNull List<DataFetcher<Data>> list, @NonNull Pools.Pool<List<Throwable>> pool2) {
            this.pool = pool2;
            Preconditions.checkNotEmpty(list);
            this.fetchers = list;
            this.currentIndex = 0;
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            // Uses the first fetcher's data class even while a later fetcher is running;
            // getDataSource does the same.
            return this.fetchers.get(0).getDataClass();
        }

        @Override
        public void cleanup() {
            // Releases the list and then clears the reference, so a second cleanup cannot release
            // it again; every fetcher is cleaned, including ones never started.
            List<Throwable> list = this.exceptions;
            if (list != null) {
                this.pool.release(list);
            }
            this.exceptions = null;
            for (DataFetcher<Data> dataFetcher : this.fetchers) {
                dataFetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            // Cancels every fetcher, not only the current one; the flag also stops startNextOrFail
            // from advancing.
            this.isCancelled = true;
            for (DataFetcher<Data> dataFetcher : this.fetchers) {
                dataFetcher.cancel();
            }
        }

        @Override
        public void loadData(@NonNull Priority priority2, @NonNull DataFetcher.DataCallback<? super Data> dataCallback) {
            this.priority = priority2;
            this.callback = dataCallback;
            this.exceptions = this.pool.acquire();
            // Passes this object as the callback, so the fetcher's result returns through
            // onDataReady or onLoadFailed.
            this.fetchers.get(this.currentIndex).loadData(priority2, this);
            // Handles a cancel() that arrived during the start call by cancelling again, which now
            // includes the fetcher just started.
            if (this.isCancelled) {
                cancel();
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return this.fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            // A null result counts as a miss: it advances like a failure but records no exception.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception exc) {
            // Requires loadData to have run first, because exceptions is null before that and
            // after cleanup.
            Preconditions.checkNotNull(this.exceptions).add(exc);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            if (!this.isCancelled) {
                // With three fetchers, failures at index 0 and then 1 advance to 1 and then 2; a
                // failure at index 2 falls through to report to the caller.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    this.currentIndex++;
                    loadData(this.priority, this.callback);
                    return;
                }
                Preconditions.checkNotNull(this.exceptions);
                // The copy keeps the causes intact after cleanup releases the pooled list.
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }
    }
}
