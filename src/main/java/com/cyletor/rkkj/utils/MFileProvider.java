/*
 * Adds nothing to FileProvider, so every behaviour is inherited unchanged.
 */
package com.cyletor.rkkj.utils;

import androidx.core.content.FileProvider;

public class MFileProvider extends FileProvider {
}
