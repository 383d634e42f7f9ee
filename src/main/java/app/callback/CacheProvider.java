/*
 * Dagger factory whose get builds one of two objects, chosen by the constructor used. The
 * one-argument constructor sets kind 0, and get then yields a HistoryCache over the provided
 * ProtoStorage. The two-argument constructor sets kind 1, and get then yields a DataSourceClient.
 */
package app.callback;

import dagger.internal.Factory;
import javax.inject.Provider;
import modules.ConfigModule;
import modules.DataSourceProvider;

public final class CacheProvider implements Factory {

    public final int kind;

    public final Provider source;

    public CacheProvider(Provider dataProvider) {
        super();
        kind = 0;
        source = dataProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ProtoStorage storage = (ProtoStorage) source.get();
                return new HistoryCache(storage);
            }
            default: {
                // Kind 1 casts source to DataSourceProvider, so it only works when the second
                // constructor created the object.
                DataSource dataSource = (DataSource) ((DataSourceProvider) source).get();
                return new DataSourceClient(dataSource);
            }
        }
    }

    public CacheProvider(ConfigModule config, DataSourceProvider dataProvider) {
        super();
        kind = 1;
        source = dataProvider;
    }
}
