// Stand-in for the absent reader engine's metadata of a spine item
// (com.talbeza.bookreader.container.ItemProperties), written from its callers (EpubPackageParser,
// OpfContainer, JsonContainer, ContainerInfo), which create and pass it on but read nothing from it.
package com.talbeza.bookreader.container;

public class ItemProperties {
}
