package com.lorvibex.presentation.common.comment;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CommentGuidelineService;

/**
 * Every get() builds a new CommentGuidelineViewModel; nothing is cached here.
 */
public final class CommentGuidelineViewModel_Factory implements d_2 {
    private final d_2<CommentGuidelineService> commentGuidelineServiceProvider;

    public CommentGuidelineViewModel_Factory(d_2<CommentGuidelineService> provider) {
        this.commentGuidelineServiceProvider = provider;
    }

    /**
     * Both create overloads end in the same constructor; this one first passes the a_2 through
     * e_2.a.
     */
    public static CommentGuidelineViewModel_Factory create(a_2<CommentGuidelineService> provider) {
        return new CommentGuidelineViewModel_Factory(e_2.a(provider));
    }

    public static CommentGuidelineViewModel_Factory create(d_2<CommentGuidelineService> provider) {
        return new CommentGuidelineViewModel_Factory(provider);
    }

    public static CommentGuidelineViewModel newInstance(CommentGuidelineService commentGuidelineService) {
        return new CommentGuidelineViewModel(commentGuidelineService);
    }

    @Override // Lb.d_2
    public CommentGuidelineViewModel get() {
        return newInstance(this.commentGuidelineServiceProvider.get());
    }
}
