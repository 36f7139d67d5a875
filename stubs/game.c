/* Stand-in for the native cocos2d-x game: an empty libgame.so. */
