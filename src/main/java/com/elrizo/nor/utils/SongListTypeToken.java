package com.elrizo.nor.utils;

import models.SongItem;

import java.util.ArrayList;

/**
 * Anonymous-style subclass whose b field holds the generic type ArrayList<SongItem> for JSON
 * parsing.
 */
class SongListTypeToken extends c9.a_2<ArrayList<SongItem>> {
    public SongListTypeToken() {
    }
};
