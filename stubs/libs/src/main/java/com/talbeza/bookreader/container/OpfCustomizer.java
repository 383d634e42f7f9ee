// Stand-in for the absent reader engine's OPF hook (com.talbeza.bookreader.container.OpfCustomizer),
// written from its caller EpubBookContainer, which only stores and passes it; it has no members.
package com.talbeza.bookreader.container;

public interface OpfCustomizer {
}
