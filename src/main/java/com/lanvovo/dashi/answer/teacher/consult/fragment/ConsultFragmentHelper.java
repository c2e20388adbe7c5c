/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment;

public final class ConsultFragmentHelper {
}
