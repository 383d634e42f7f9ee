package com.lorvibex.data.dto

/**
 * Body of the AppDriver reward-push images request. No caller reads its fields, so it declares
 * none.
 */
class AppDriverEntity
