/*
 * An interface with no members, exposing only a companion named DefaultsImpl.
 */
package app.ui.util

interface Defaults {

    companion object DefaultsImpl
}
