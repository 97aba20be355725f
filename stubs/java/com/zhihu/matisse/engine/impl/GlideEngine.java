/*
 * Stand-in for Matisse (not served): the Glide image engine (see ImageEngine).
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Empty here; Matisse's class loads images through Glide.
 */
public class GlideEngine implements ImageEngine {
}
