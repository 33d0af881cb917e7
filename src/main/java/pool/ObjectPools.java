/*
 * Builds Pools.Pool instances that wrap a bounded androidx SynchronizedPool with a factory and a
 * resetter. acquire takes from the inner pool or makes a new object, and clears the release flag
 * of Poolable objects. release marks such objects released, resets them and hands them back.
 * createPool uses a no-op reset, and createListPool clears each list.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPools {
    /**
     * One shared instance serves every element type because it ignores its argument.
     */
    private static final ObjectResetter<Object> NOOP_RESETTER = new ObjectResetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    public static final class SynchronizedPoolWrapper<T> implements Pools.Pool<T> {
        private final ObjectFactory<T> factory;
        private final ObjectResetter<T> resetter;
        private final Pools.Pool<T> pool;

        public SynchronizedPoolWrapper(@NonNull Pools.Pool<T> pool2, @NonNull ObjectFactory<T> factory2, @NonNull ObjectResetter<T> resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public T acquire() {
            // An empty inner pool returns null, and the factory then supplies a new object.
            T result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                // Level 2 is Log.VERBOSE, so the creation message appears only when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getReleaseGuard().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getReleaseGuard().setReleased(true);
            }
            this.resetter.reset(t);
            // The object is marked and reset before it is offered; a full inner pool, as with the
            // 21st release into a pool of 20, returns false and drops it.
            return this.pool.release(t);
        }
    }

    public interface ObjectFactory<T> {
        T create();
    }

    public interface ObjectResetter<T> {
        void reset(@NonNull T t);
    }

    public interface Poolable {
        @NonNull
        ReleaseGuard getReleaseGuard();
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory) {
        return newPoolWithFactory(pool, factory, noopReset());
    }

    @NonNull
    private static <T> Pools.Pool<T> newPoolWithFactory(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory, @NonNull ObjectResetter<T> objectResetter) {
        return new SynchronizedPoolWrapper<>(pool, factory, objectResetter);
    }

    @NonNull
    private static <T> ObjectResetter<T> noopReset() {
        // The unchecked cast works for any T because the shared resetter never uses its argument.
        return (ObjectResetter<T>) NOOP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxPoolSize, @NonNull ObjectFactory<T> factory) {
         return wrapPool(new Pools.SynchronizedPool<>(maxPoolSize), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxSize) {
         return newPoolWithFactory(new Pools.SynchronizedPool<>(maxSize), new ObjectFactory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                 return new ArrayList<>();
            }
        }, new ObjectResetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                 // Clearing on release means a list acquired after a release through this pool
                 // starts empty.
                 list.clear();
            }
        });
    }
}
