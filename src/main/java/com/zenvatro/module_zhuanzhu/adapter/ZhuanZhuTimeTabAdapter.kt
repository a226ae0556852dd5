/*
 * Reuses the category tab adapter unchanged for the time tabs.
 */
package com.zenvatro.module_zhuanzhu.adapter

import net.lucode.hackware.magicindicator.MagicIndicator

class ZhuanZhuTimeTabAdapter(indicator: MagicIndicator, titles: List<String>) :
    ZhuanZhuCategoryTabAdapter(indicator, titles)
