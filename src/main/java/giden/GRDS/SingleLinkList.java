package giden.GRDS;

/**
 * The list that solvers create.
 */
public class SingleLinkList extends LinkList {
}

// eof
