/*
 * Empty final class with no members, state or behavior.
 */
package com.brilelor.pinjam100;

public final class Pinjam100Application_ComponentTreeDeps {
}
