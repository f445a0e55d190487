/*
 * Keeps the registered model loader factories and a per-model-class cache of the loaders built
 * from them. append and replace change the factories in multiModelLoaderFactory and then clear the
 * cache, so the next lookup rebuilds; replace also tears down the factories it displaced.
 * getModelLoaders looks up loaders by the model's runtime class and keeps only those whose handles
 * accepts the model. ModelLoaderCache is a plain HashMap, so the methods that touch it are
 * synchronized on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory multiModelLoaderFactory;
    public final ModelLoaderCache cache = new ModelLoaderCache();

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    @NonNull
    public static <A> Class<A> getModelClass(@NonNull A model) {
        @SuppressWarnings("unchecked") // Casting will never fail.
                Class<A> result = (Class<A>) model.getClass();
        return result;
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }

    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        multiModelLoaderFactory.append(modelClass, dataClass, factory);
        // Clearing after every append drops lists that were built before the new factory existed.
        cache.clear();
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(
            @NonNull Class<?> modelClass) {
        return multiModelLoaderFactory.getDataClasses(modelClass);
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> result = getModelLoadersForClass(getModelClass(model));
        // Two failures are told apart: no loader for the class at all, and loaders that exist but
        // all refuse this model; the second exception also carries the candidate list.
        if (result.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }
        int size = result.size();
        // The output list is allocated only at the first accepted loader and is sized to the
        // loaders left; with three loaders and the first acceptance at index 1, the capacity is 2.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = result.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }

                filteredLoaders.add(loader);
            }
        }

        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, (List) result);
        }

        return filteredLoaders;
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(
            @NonNull Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
        if (loaders == null) {
            // The factory's list is wrapped as unmodifiable before caching, so callers cannot
            // change what later lookups receive.
            loaders = Collections.unmodifiableList(multiModelLoaderFactory.getModelLoadersForClass(modelClass));
            // put throws on a second entry for the same class; it cannot do so here, because the
            // get and the put happen under one lock after a miss.
            cache.put(modelClass, loaders);
        }

        return loaders;
    }

    public synchronized <Model, Data> void replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> old =
                multiModelLoaderFactory.replace(modelClass, dataClass, factory);
        // Displaced factories are torn down before the cache is cleared.
        teardown(old);
        cache.clear();
    }

    public final <Model, Data> void teardown(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    /**
     * Not thread-safe on its own; the registry's synchronized methods guard it. Its put rejects a
     * key that is already present, so entries must be removed by clear before they are rebuilt.
     */
    public static class ModelLoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> cachedModelLoaders = new HashMap<>();
        public void clear() {
            cachedModelLoaders.clear();
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<Model> cached = (CachedLoaders<Model>) cachedModelLoaders.get(modelClass);
            // null means the class is not cached, as distinct from a cached empty list.
            return cached == null ? null : cached.loaders;
        }
        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CachedLoaders<?> previous = cachedModelLoaders.put(modelClass, new CachedLoaders<>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
