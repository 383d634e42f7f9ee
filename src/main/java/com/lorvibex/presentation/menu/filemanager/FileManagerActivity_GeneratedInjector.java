/*
 * Declares the one method a generated component uses to inject FileManagerActivity.
 */
package com.lorvibex.presentation.menu.filemanager;

public interface FileManagerActivity_GeneratedInjector {
  void injectFileManagerActivity(FileManagerActivity fileManagerActivity);
}
