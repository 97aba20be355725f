/*
 * StatusViewModel subclass with no members of its own; only inherited behaviour applies.
 */
package com.cyletor.rkkj.core.data;

import app.tasks.StatusViewModel;

public class SearchRepository extends StatusViewModel {

}
