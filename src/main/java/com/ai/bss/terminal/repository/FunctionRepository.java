/*
 * Spring Data JPA repository for Function entities; its one derived query returns every function
 * whose resourceId equals the given id.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.Function;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FunctionRepository extends JpaRepository<Function, Serializable> {
    List<Function> findByResourceId(Long resourceId);
}
