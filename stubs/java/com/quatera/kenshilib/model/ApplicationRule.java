// Stand-in for com.quatera.kenshilib.model.ApplicationRule, a rules model of the Kenshi library
// whose fields are not in the tree. Only the type that ApplicationRuleForPackageName names.
package com.quatera.kenshilib.model;

public class ApplicationRule {
}
