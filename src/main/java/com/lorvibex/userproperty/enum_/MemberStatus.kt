/*
 * Lists three membership states, each carrying its string value.
 */
package com.lorvibex.userproperty.enum_

enum class MemberStatus(
    val value: String,
) {
    NON_MEMBER("nonMember"),
    GUEST_MEMBER("guestMember"),
    REGISTERED_MEMBER("registeredMember"),
}
