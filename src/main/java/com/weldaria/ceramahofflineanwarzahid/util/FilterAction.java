package com.weldaria.ceramahofflineanwarzahid.util;

import com.weldaria.ceramahofflineanwarzahid.entity.ContentEntity;

import java.util.ArrayList;

/** A screen whose content list can be filtered. */
public interface FilterAction {
    void doFilter(int modeFilter);

    void setCurrentListContent(ArrayList<ContentEntity> currentListContent);
}
