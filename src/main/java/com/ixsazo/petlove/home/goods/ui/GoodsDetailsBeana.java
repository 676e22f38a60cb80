package com.ixsazo.petlove.home.goods.ui;

/**
 * Reply data of the favourite toggle, used by the goods and the pet-sale details screens. Only
 * state 1 means favourited.
 */
public class GoodsDetailsBeana {

    private int state;

    public int getState() {
        return state;
    }
}
