/*
 * Builds CommentGuidelineViewModel instances from a Provider of CommentGuidelineService. A factory
 * comes from either create overload. Each get call pulls a service from the stored provider and
 * passes it to newInstance, so every call constructs a new view model.
 */
package com.lorvibex.presentation.common.comment;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CommentGuidelineService;

public final class CommentGuidelineViewModel_Factory implements Provider {
    private final Provider<CommentGuidelineService> commentGuidelineServiceProvider;

    public CommentGuidelineViewModel_Factory(Provider<CommentGuidelineService> provider) {
        this.commentGuidelineServiceProvider = provider;
    }

    /**
     * Both create overloads end in the same constructor; this one first passes the javax.inject.Provider through
     * Providers.asDaggerProvider.
     */
    public static CommentGuidelineViewModel_Factory create(javax.inject.Provider<CommentGuidelineService> provider) {
        return new CommentGuidelineViewModel_Factory(Providers.asDaggerProvider(provider));
    }

    public static CommentGuidelineViewModel_Factory create(Provider<CommentGuidelineService> provider) {
        return new CommentGuidelineViewModel_Factory(provider);
    }

    /**
     * Skips the provider, so callers that already hold a service can construct the view model
     * directly.
     */
    public static CommentGuidelineViewModel newInstance(CommentGuidelineService commentGuidelineService) {
        return new CommentGuidelineViewModel(commentGuidelineService);
    }

    @Override // dagger.internal.Provider
    public CommentGuidelineViewModel get() {
        return newInstance(this.commentGuidelineServiceProvider.get());
    }
}
