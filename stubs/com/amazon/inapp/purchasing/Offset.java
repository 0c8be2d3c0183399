// Stand-in for Amazon's in-app purchasing SDK (v1).
package com.amazon.inapp.purchasing;

public enum Offset { BEGINNING }
